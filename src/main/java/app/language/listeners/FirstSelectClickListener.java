/*
 * Drives the first-run language picker of FirstSelect_Language: one listener instance per control,
 * told apart by an index, edits the activity's fields directly. A language tap stores that
 * language's code in languageCode, zeroes the other nine tap counters and raises its own, and
 * applies the choice when that counter reaches 2. Nine of these branches repaint all ten option
 * images so that only the tapped one uses drawable 2131231094; English calls applyIcons instead.
 * Index 3 is the done button, which applies whatever code is stored. Index 4 counts taps until the
 * third, which opens a dialog whose buttons are handled by DialogDismissListener.
 */
package app.language.listeners;

import util.ImageLoader;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvatec.audiorecorderapp.Language.FirstSelect_Language;

/**
 * Holds no state beyond the fixed index and activity; every counter it reads or writes lives on
 * the activity, so all instances made for one screen share them.
 */
public final class FirstSelectClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 German, 1 Indonesian, 2 Arabic, 3 done, 4 dialog trigger, 5
     * English, 6 Hindi, 7 Portuguese, 8 French, 9 Spanish, 10 Italian, and every other value,
     * including out-of-range ones, Turkish.
     */
    public final int index;
    /**
     * The activity whose binding, languageCode and eleven counters the branches read and write.
     */
    public final FirstSelect_Language l;

    public FirstSelectClickListener(FirstSelect_Language l, int index) {
        this.index = index;
        this.l = l;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Every option is repainted, so a highlight left on another language is cleared;
                // here only germanOption receives 2131231094 and the other nine get 2131231095.
                ImageLoader.load(l, 2131231095, l.binding.englishOption);
                ImageLoader.load(l, 2131231095, l.binding.hindiOption);
                ImageLoader.load(l, 2131231095, l.binding.frenchOption);
                ImageLoader.load(l, 2131231095, l.binding.portugueseOption);
                ImageLoader.load(l, 2131231095, l.binding.spanishOption);
                ImageLoader.load(l, 2131231095, l.binding.italianOption);
                ImageLoader.load(l, 2131231095, l.binding.turkishOption);
                ImageLoader.load(l, 2131231094, l.binding.germanOption);
                ImageLoader.load(l, 2131231095, l.binding.indonesianOption);
                ImageLoader.load(l, 2131231095, l.binding.arabicOption);
                // Case 3 checks this code before applying it; each language tap overwrites it, so
                // the most recent tap wins.
                l.languageCode = "de";
                // Zeroing the other nine counters means two taps count only when they are
                // consecutive on the same language: German, Hindi, German leaves germanClickCount
                // at 1, not 2.
                l.englishClickCount = 0;
                l.hindiClickCount = 0;
                l.portugueseClickCount = 0;
                l.frenchClickCount = 0;
                l.spanishClickCount = 0;
                l.italianClickCount = 0;
                l.turkishClickCount = 0;
                l.indonesianClickCount = 0;
                l.arabicClickCount = 0;
                // A second tap on the same language confirms it
                ++l.germanClickCount;
                // Only the tap that makes the counter exactly 2 applies the choice: the first tap
                // goes from 0 to 1 and just highlights, and the second goes from 1 to 2 and calls
                // applyLanguageSelection.
                if (l.germanClickCount == 2) {
                    l.applyLanguageSelection();
                }

                // 0 is View.VISIBLE, so after any single language tap the done button appears as a
                // second way to confirm.
                l.binding.doneButton.setVisibility(0);
                break;
            case 1:
                // Same sequence as the German branch, with indonesianOption as the highlighted
                // image and indonesianClickCount as the one counter left unzeroed before its
                // increment.
                ImageLoader.load(l, 2131231095, l.binding.englishOption);
                ImageLoader.load(l, 2131231095, l.binding.hindiOption);
                ImageLoader.load(l, 2131231095, l.binding.frenchOption);
                ImageLoader.load(l, 2131231095, l.binding.portugueseOption);
                ImageLoader.load(l, 2131231095, l.binding.spanishOption);
                ImageLoader.load(l, 2131231095, l.binding.italianOption);
                ImageLoader.load(l, 2131231095, l.binding.turkishOption);
                ImageLoader.load(l, 2131231095, l.binding.germanOption);
                ImageLoader.load(l, 2131231094, l.binding.indonesianOption);
                ImageLoader.load(l, 2131231095, l.binding.arabicOption);
                // in is the older ISO 639 code for Indonesian that Java's Locale has long used in
                // place of id; LanguageOptionListener stores the same value.
                l.languageCode = "in";
                l.englishClickCount = 0;
                l.hindiClickCount = 0;
                l.portugueseClickCount = 0;
                l.frenchClickCount = 0;
                l.spanishClickCount = 0;
                l.italianClickCount = 0;
                l.turkishClickCount = 0;
                l.germanClickCount = 0;
                l.arabicClickCount = 0;
                // Tapping Indonesian, then German, then Indonesian again leaves this at 1, because
                // the German branch zeroed it.
                ++l.indonesianClickCount;
                if (l.indonesianClickCount == 2) {
                    l.applyLanguageSelection();
                }

                l.binding.doneButton.setVisibility(0);
                break;
            // Arabic branch: arabicOption gets 2131231094 and arabicClickCount is the only counter
            // not zeroed.
            case 2:
                ImageLoader.load(l, 2131231095, l.binding.englishOption);
                ImageLoader.load(l, 2131231095, l.binding.hindiOption);
                ImageLoader.load(l, 2131231095, l.binding.frenchOption);
                ImageLoader.load(l, 2131231095, l.binding.portugueseOption);
                ImageLoader.load(l, 2131231095, l.binding.spanishOption);
                ImageLoader.load(l, 2131231095, l.binding.italianOption);
                ImageLoader.load(l, 2131231095, l.binding.turkishOption);
                ImageLoader.load(l, 2131231095, l.binding.germanOption);
                ImageLoader.load(l, 2131231095, l.binding.indonesianOption);
                ImageLoader.load(l, 2131231094, l.binding.arabicOption);
                l.languageCode = "ar";
                l.englishClickCount = 0;
                l.hindiClickCount = 0;
                l.portugueseClickCount = 0;
                l.frenchClickCount = 0;
                l.spanishClickCount = 0;
                l.italianClickCount = 0;
                l.turkishClickCount = 0;
                l.germanClickCount = 0;
                l.indonesianClickCount = 0;
                ++l.arabicClickCount;
                if (l.arabicClickCount == 2) {
                    l.applyLanguageSelection();
                }

                l.binding.doneButton.setVisibility(0);
                break;
            case 3:
                // While languageCode equals the empty string, the done button only shows a short
                // toast and returns. After a language branch has stored a code, one press applies
                // it, so done needs one tap where the option itself needs two.
                if (l.languageCode.equals("")) {
                    Toast.makeText(l, "Please Select Language", Toast.LENGTH_SHORT).show();
                    break;
                }

                l.applyLanguageSelection();
                break;
            case 4:
                // Every third tap opens the dialog
                ++l.dialogTapCount;
                // Counting toward 3: taps one and two only raise dialogTapCount, and the third
                // resets it to 0 before building the dialog so the cycle restarts; six taps show
                // the dialog twice.
                if (l.dialogTapCount == 3) {
                    l.dialogTapCount = 0;
                    final Dialog dialog = new Dialog(l);
                    dialog.setContentView(2131558470);
                    // Because the dialog is cancelable, back or an outside tap can close it
                    // without either listener running, which leaves dialogTapCount at the 0 set
                    // above.
                    dialog.setCancelable(true);
                    // A ColorDrawable of color 0 is fully transparent, so only the layout's own
                    // background shows; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.show();
                    // The views are looked up in the dialog, not the activity, since they belong
                    // to the layout given to setContentView.
                    final TextView textView = (TextView) dialog.findViewById(2131362728);
                    final TextView textView2 = (TextView) dialog.findViewById(2131362732);
                    // Index 0 dismisses and clears the tap counter; index 1 dismisses and applies
                    // the stored language, the same call that a second tap on an option makes.
                    textView.setOnClickListener(new DialogDismissListener(l, dialog, 0));
                    textView2.setOnClickListener(new DialogDismissListener(l, dialog, 1));
                }
                break;
            // Same pattern as case 0, for English, code "en": applyIcons checks English alone.
            case 5:
                l.applyIcons();
                l.languageCode = "en";
                l.hindiClickCount = 0;
                l.portugueseClickCount = 0;
                l.frenchClickCount = 0;
                l.spanishClickCount = 0;
                l.italianClickCount = 0;
                l.turkishClickCount = 0;
                l.germanClickCount = 0;
                l.indonesianClickCount = 0;
                l.arabicClickCount = 0;
                ++l.englishClickCount;
                if (l.englishClickCount == 2) {
                    l.applyLanguageSelection();
                }

                l.binding.doneButton.setVisibility(0);
                break;
            // Hindi branch: hindiOption gets 2131231094, languageCode becomes hi, and
            // hindiClickCount alone keeps its value.
            case 6:
                ImageLoader.load(l, 2131231095, l.binding.englishOption);
                ImageLoader.load(l, 2131231094, l.binding.hindiOption);
                ImageLoader.load(l, 2131231095, l.binding.frenchOption);
                ImageLoader.load(l, 2131231095, l.binding.portugueseOption);
                ImageLoader.load(l, 2131231095, l.binding.spanishOption);
                ImageLoader.load(l, 2131231095, l.binding.italianOption);
                ImageLoader.load(l, 2131231095, l.binding.turkishOption);
                ImageLoader.load(l, 2131231095, l.binding.germanOption);
                ImageLoader.load(l, 2131231095, l.binding.indonesianOption);
                ImageLoader.load(l, 2131231095, l.binding.arabicOption);
                l.languageCode = "hi";
                l.englishClickCount = 0;
                l.portugueseClickCount = 0;
                l.frenchClickCount = 0;
                l.spanishClickCount = 0;
                l.italianClickCount = 0;
                l.turkishClickCount = 0;
                l.germanClickCount = 0;
                l.indonesianClickCount = 0;
                l.arabicClickCount = 0;
                ++l.hindiClickCount;
                if (l.hindiClickCount == 2) {
                    l.applyLanguageSelection();
                }

                l.binding.doneButton.setVisibility(0);
                break;
            // Portuguese branch: portugueseOption is highlighted and pt is stored.
            case 7:
                ImageLoader.load(l, 2131231095, l.binding.englishOption);
                ImageLoader.load(l, 2131231095, l.binding.hindiOption);
                ImageLoader.load(l, 2131231095, l.binding.frenchOption);
                ImageLoader.load(l, 2131231094, l.binding.portugueseOption);
                ImageLoader.load(l, 2131231095, l.binding.spanishOption);
                ImageLoader.load(l, 2131231095, l.binding.italianOption);
                ImageLoader.load(l, 2131231095, l.binding.turkishOption);
                ImageLoader.load(l, 2131231095, l.binding.germanOption);
                ImageLoader.load(l, 2131231095, l.binding.indonesianOption);
                ImageLoader.load(l, 2131231095, l.binding.arabicOption);
                l.languageCode = "pt";
                l.englishClickCount = 0;
                l.hindiClickCount = 0;
                l.frenchClickCount = 0;
                l.spanishClickCount = 0;
                l.italianClickCount = 0;
                l.turkishClickCount = 0;
                l.germanClickCount = 0;
                l.indonesianClickCount = 0;
                l.arabicClickCount = 0;
                ++l.portugueseClickCount;
                if (l.portugueseClickCount == 2) {
                    l.applyLanguageSelection();
                }

                l.binding.doneButton.setVisibility(0);
                break;
            // French branch: frenchOption is highlighted and fr is stored.
            case 8:
                ImageLoader.load(l, 2131231095, l.binding.englishOption);
                ImageLoader.load(l, 2131231095, l.binding.hindiOption);
                ImageLoader.load(l, 2131231094, l.binding.frenchOption);
                ImageLoader.load(l, 2131231095, l.binding.portugueseOption);
                ImageLoader.load(l, 2131231095, l.binding.spanishOption);
                ImageLoader.load(l, 2131231095, l.binding.italianOption);
                ImageLoader.load(l, 2131231095, l.binding.turkishOption);
                ImageLoader.load(l, 2131231095, l.binding.germanOption);
                ImageLoader.load(l, 2131231095, l.binding.indonesianOption);
                ImageLoader.load(l, 2131231095, l.binding.arabicOption);
                l.languageCode = "fr";
                l.englishClickCount = 0;
                l.hindiClickCount = 0;
                l.portugueseClickCount = 0;
                l.spanishClickCount = 0;
                l.italianClickCount = 0;
                l.turkishClickCount = 0;
                l.germanClickCount = 0;
                l.indonesianClickCount = 0;
                l.arabicClickCount = 0;
                ++l.frenchClickCount;
                if (l.frenchClickCount == 2) {
                    l.applyLanguageSelection();
                }

                l.binding.doneButton.setVisibility(0);
                break;
            // Spanish branch: spanishOption is highlighted and es is stored.
            case 9:
                ImageLoader.load(l, 2131231095, l.binding.englishOption);
                ImageLoader.load(l, 2131231095, l.binding.hindiOption);
                ImageLoader.load(l, 2131231095, l.binding.frenchOption);
                ImageLoader.load(l, 2131231095, l.binding.portugueseOption);
                ImageLoader.load(l, 2131231094, l.binding.spanishOption);
                ImageLoader.load(l, 2131231095, l.binding.italianOption);
                ImageLoader.load(l, 2131231095, l.binding.turkishOption);
                ImageLoader.load(l, 2131231095, l.binding.germanOption);
                ImageLoader.load(l, 2131231095, l.binding.indonesianOption);
                ImageLoader.load(l, 2131231095, l.binding.arabicOption);
                l.languageCode = "es";
                l.englishClickCount = 0;
                l.hindiClickCount = 0;
                l.portugueseClickCount = 0;
                l.frenchClickCount = 0;
                l.italianClickCount = 0;
                l.turkishClickCount = 0;
                l.germanClickCount = 0;
                l.indonesianClickCount = 0;
                l.arabicClickCount = 0;
                ++l.spanishClickCount;
                if (l.spanishClickCount == 2) {
                    l.applyLanguageSelection();
                }

                l.binding.doneButton.setVisibility(0);
                break;
            // Italian branch: italianOption is highlighted and it is stored.
            case 10:
                ImageLoader.load(l, 2131231095, l.binding.englishOption);
                ImageLoader.load(l, 2131231095, l.binding.hindiOption);
                ImageLoader.load(l, 2131231095, l.binding.frenchOption);
                ImageLoader.load(l, 2131231095, l.binding.portugueseOption);
                ImageLoader.load(l, 2131231095, l.binding.spanishOption);
                ImageLoader.load(l, 2131231094, l.binding.italianOption);
                ImageLoader.load(l, 2131231095, l.binding.turkishOption);
                ImageLoader.load(l, 2131231095, l.binding.germanOption);
                ImageLoader.load(l, 2131231095, l.binding.indonesianOption);
                ImageLoader.load(l, 2131231095, l.binding.arabicOption);
                l.languageCode = "it";
                l.englishClickCount = 0;
                l.hindiClickCount = 0;
                l.portugueseClickCount = 0;
                l.frenchClickCount = 0;
                l.spanishClickCount = 0;
                l.turkishClickCount = 0;
                l.germanClickCount = 0;
                l.indonesianClickCount = 0;
                l.arabicClickCount = 0;
                ++l.italianClickCount;
                if (l.italianClickCount == 2) {
                    l.applyLanguageSelection();
                }

                l.binding.doneButton.setVisibility(0);
                break;
            // Reached for index 11 and for any index not listed above, so any such listener acts
            // as the Turkish option: turkishOption is highlighted and tr is stored.
            default:
                ImageLoader.load(l, 2131231095, l.binding.englishOption);
                ImageLoader.load(l, 2131231095, l.binding.hindiOption);
                ImageLoader.load(l, 2131231095, l.binding.frenchOption);
                ImageLoader.load(l, 2131231095, l.binding.portugueseOption);
                ImageLoader.load(l, 2131231095, l.binding.spanishOption);
                ImageLoader.load(l, 2131231095, l.binding.italianOption);
                ImageLoader.load(l, 2131231094, l.binding.turkishOption);
                ImageLoader.load(l, 2131231095, l.binding.germanOption);
                ImageLoader.load(l, 2131231095, l.binding.indonesianOption);
                ImageLoader.load(l, 2131231095, l.binding.arabicOption);
                l.languageCode = "tr";
                l.englishClickCount = 0;
                l.hindiClickCount = 0;
                l.portugueseClickCount = 0;
                l.frenchClickCount = 0;
                l.spanishClickCount = 0;
                l.italianClickCount = 0;
                l.germanClickCount = 0;
                l.indonesianClickCount = 0;
                l.arabicClickCount = 0;
                // As in the other inline branches, the ten image loads and nine resets run even on
                // the confirming tap, before applyLanguageSelection is called.
                ++l.turkishClickCount;
                if (l.turkishClickCount == 2) {
                    l.applyLanguageSelection();
                }

                l.binding.doneButton.setVisibility(0);
                break;
        }
    }
}
