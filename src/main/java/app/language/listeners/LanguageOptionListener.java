/*
 * Handles every control on the Change_Language screen by index: language taps only record a
 * pending choice, and the apply control turns it into a saved preference and locale before moving
 * to SettingActivity. Language branches set the static languageIndex to 1, refresh the screen
 * through the matching update method and store the code in defaultLanguage. Index 3 reads both of
 * these, and index 4 goes back.
 */
package app.language.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.ads2.AdsHelper;

import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.Language.Change_Language;

public final class LanguageOptionListener implements View.OnClickListener {
    public final int index;
    public final Change_Language L;

    public LanguageOptionListener(Change_Language L, int index) {
        this.index = index;
        this.L = L;
    }

    @Override
    public final void onClick(View view) {
        // The index mapping matches FirstSelectClickListener: 0 de, 1 in, 2 ar, 5 en, 6 hi, 7 pt,
        // 8 fr, 9 es, 10 it, and any other value tr.
        switch (this.index) {
            case 0:
                // languageIndex is static, so the flag that a choice was made is shared by every
                // Change_Language instance, not just this one.
                Change_Language.languageIndex = 1;
                L.updateGermanSelection();
                L.defaultLanguage = "de";
                break;
            case 1:
                Change_Language.languageIndex = 1;
                L.updateIndonesianSelection();
                L.defaultLanguage = "in";
                break;
            case 2:
                Change_Language.languageIndex = 1;
                L.updateArabicSelection();
                L.defaultLanguage = "ar";
                break;
            case 3:
                // Nothing picked on this screen: re-apply the language already in use
                if (Change_Language.languageIndex != 1) {
                    Log.d("TAG", "onClick: ");
                    // With no language tapped, the language comes from AdsHelper.getLanguage and
                    // nothing is written to preferences before the screen switches.
                    L.setAppLocale(AdsHelper.getLanguage(L));
                    L.startActivity(new Intent(L, SettingActivity.class));
                    L.finish();
                    break;
                }
                String s = L.defaultLanguage;
                Change_Language l = L;
                // Mode 0 is MODE_PRIVATE; apply() writes asynchronously, so the key lang in file
                // LANG is saved without blocking the switch to SettingActivity.
                l.getSharedPreferences("LANG", 0).edit().putString("lang", s).apply();
                // Each of the ten known codes is passed to setAppLocale; a defaultLanguage outside
                // that set is still saved above, but no locale is set before leaving.
                if (L.defaultLanguage.equals("en")) {
                    Log.d("HNHNHNHNHN", "onClick:englishhh ");
                    L.setAppLocale("en");
                } else if (L.defaultLanguage.equals("hi")) {
                    Log.d("HNHNHNHNHN", "onClick:hindi ");
                    L.setAppLocale("hi");
                } else if (L.defaultLanguage.equals("pt")) {
                    L.setAppLocale("pt");
                } else if (L.defaultLanguage.equals("fr")) {
                    L.setAppLocale("fr");
                } else if (L.defaultLanguage.equals("es")) {
                    L.setAppLocale("es");
                } else if (L.defaultLanguage.equals("it")) {
                    L.setAppLocale("it");
                } else if (L.defaultLanguage.equals("tr")) {
                    L.setAppLocale("tr");
                } else if (L.defaultLanguage.equals("de")) {
                    L.setAppLocale("de");
                } else if (L.defaultLanguage.equals("in")) {
                    L.setAppLocale("in");
                } else if (L.defaultLanguage.equals("ar")) {
                    L.setAppLocale("ar");
                }
                // Calling finish after startActivity removes this screen from the back stack, so
                // pressing back in settings skips it.
                L.startActivity(new Intent(L, SettingActivity.class));
                L.finish();
                break;
            case 4:
                L.onBackPressed();
                break;
            case 5:
                Change_Language.languageIndex = 1;
                L.updateEnglishSelection();
                L.defaultLanguage = "en";
                break;
            case 6:
                Change_Language.languageIndex = 1;
                L.updateHindiSelection();
                L.defaultLanguage = "hi";
                break;
            case 7:
                Change_Language.languageIndex = 1;
                L.updatePortugueseSelection();
                L.defaultLanguage = "pt";
                break;
            case 8:
                Change_Language.languageIndex = 1;
                L.updateFrenchSelection();
                L.defaultLanguage = "fr";
                break;
            case 9:
                Change_Language.languageIndex = 1;
                L.updateSpanishSelection();
                L.defaultLanguage = "es";
                break;
            case 10:
                Change_Language.languageIndex = 1;
                L.updateItalianSelection();
                L.defaultLanguage = "it";
                break;
            default:
                Change_Language.languageIndex = 1;
                L.updateTurkishSelection();
                L.defaultLanguage = "tr";
                break;
        }
    }
}
