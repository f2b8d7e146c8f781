/*
 * Checks a typed four-digit PIN against the one returned by AdsHelper.getPin, then acts on the
 * "INTENTE_STRING" extra. "ChangePin" moves to Lock_First_Pin_Activity, "Unlock" deletes the
 * file's row from the Lock table and returns to MainActivity, and any other value opens
 * FullScreenAudioView with the file's name, URI and tag category. onCreate inflates the layout by
 * hand, verifies that every required view exists, builds the binding and wires the keypad to
 * PinCheckKeyClickListener instances. Those listeners feed appendDigit, which collects digits and
 * redraws the dots through updateDots. A wrong PIN clears the entry and keeps the screen open.
 */
package com.evvatec.notes.Lock;

import bindings.LockFinalBinding;

import kotlin.collections.CollectionsKt;

import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatState;

import insets.InsetsListener;

import util.CloseableUtils;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.evvatec.audiorecorderapp.R;
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;

import app.db.TagDatabase;

import java.util.List;
import java.util.WeakHashMap;

import compat.BaseAppCompatActivity;
import compat.NightModeHelper;

import clicks.PinCheckKeyClickListener;

import app.ads2.AdsHelper;

public final class Lock_Final_Activity extends BaseAppCompatActivity {
    /**
     * Built in onCreate only after every looked-up view has been found; updateDots reads the four
     * dots from it.
     */
    public LockFinalBinding binding;
    /**
     * Stored PIN, read once in onCreate, so a PIN changed elsewhere while this screen is open is
     * not seen here.
     */
    public String originalPin;
    /**
     * filename, uri and tagCategory come from intent extras; they are forwarded unchanged to
     * FullScreenAudioView, and filename is also the delete key on the Unlock path.
     */
    public String filename;
    public TagDatabase dbHelper;
    public String tagCategory;
    public String uri;
    /**
     * Digits typed so far, from zero to four characters.
     */
    public String enteredPin = "";
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String intentString;
        AdsHelper.setAppLocale(Lock_Final_Activity.this, AdsHelper.getLanguage(this));

        // The theme choice is resolved before any layout is inflated; a stored value other than
        // "dark" or "light" takes the last branch.
        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            NightModeHelper.setMode(2);
        }else if (AdsHelper.getDarkTheme(this).equals("light")) {
            NightModeHelper.setMode(1);
        }else {
            NightModeHelper.setMode(-1);
        }

        // Inflated without a parent so the root can be handed to setContentView once all its child
        // views are confirmed.
        View rootView = getLayoutInflater().inflate(R.layout.lock_final, null, false);
        // id always holds the ID of the lookup being tried. If a lookup returns null, control
        // falls out of the nested ifs with id naming the missing view, and the throw at the end
        // reports it.
        int id = R.id.dot1;

        View dot1 = CloseableUtils.findChildViewById(rootView, id);
        if (dot1 != null) {
            id = R.id.dot2;

            View dot2 = CloseableUtils.findChildViewById(rootView, id);
            if (dot2 != null) {
                id = R.id.dot3;

                View dot3 = CloseableUtils.findChildViewById(rootView, id);
                if (dot3 != null) {
                    id = R.id.dot4;
                    View dot4 = CloseableUtils.findChildViewById(rootView, id);
                    // unboundKey is reused for key_delete, key_plus_sign and key_wrong_sign: each
                    // must exist, but none is stored or given a listener.
                    LinearLayout unboundKey;
                    if (dot4 != null) {
                        id = R.id.dotsContainer;

                        // Each found view is cast to the class the binding or check expects, so a
                        // view of another class throws ClassCastException instead of reaching the
                        // missing-view report.
                        LinearLayout linearLayout = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                        if (linearLayout != null) {
                            id = R.id.key0;
                            LinearLayout layout = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                            if (layout != null) {
                                id = R.id.key1;
                                LinearLayout layout1 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                if (layout1 != null) {
                                    id = R.id.key2;
                                    LinearLayout layout2 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                    if (layout2 != null) {
                                        id = R.id.key3;
                                        LinearLayout layout3 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                        if (layout3 != null) {
                                            id = R.id.key4;
                                            LinearLayout layout4 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                            if (layout4 != null) {
                                                id = R.id.key5;
                                                LinearLayout layout5 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                if (layout5 != null) {
                                                    id = R.id.key6;
                                                    LinearLayout layout6 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                    if (layout6 != null) {
                                                        id = R.id.key7;
                                                        LinearLayout layout7 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                        if (layout7 != null) {
                                                            id = R.id.key8;
                                                            LinearLayout layout8 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                            if (layout8 != null) {
                                                                id = R.id.key9;
                                                                LinearLayout layout9 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                                if (layout9 != null) {
                                                                    id = R.id.key_back;
                                                                    // key_back must be an ImageView; it is the only key
                                                                    // of that type and becomes the binding's last
                                                                    // constructor argument.
                                                                    ImageView imageView = (ImageView) CloseableUtils.findChildViewById(rootView, id);
                                                                    if (imageView != null) {
                                                                        id = R.id.key_delete;
                                                                        unboundKey = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                                        if (unboundKey != null) {
                                                                            id = R.id.key_plus_sign;
                                                                            unboundKey = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                                            if (unboundKey != null) {
                                                                                id = R.id.key_wrong_sign;
                                                                                unboundKey = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                                                if (unboundKey != null) {
                                                                                    id = R.id.num0;
                                                                                    // num0, pinDots and title are required too, but like
                                                                                    // the sign keys they are only checked and not passed
                                                                                    // to the binding; title must be a LinearLayout for
                                                                                    // its cast to pass.
                                                                                    LinearLayout layout10 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                                                    if (layout10 != null) {
                                                                                        id = R.id.pinDots;
                                                                                        LinearLayout layout11 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                                                        if (layout11 != null) {
                                                                                            id = R.id.title;
                                                                                            LinearLayout layout12 = (LinearLayout) CloseableUtils.findChildViewById(rootView, id);
                                                                                            if (layout12 != null) {
                                                                                                // The inflated root must itself be a LinearLayout,
                                                                                                // since it is cast and passed as the binding root.
                                                                                                LinearLayout layout14 = (LinearLayout) rootView;
                                                                                                this.binding = new LockFinalBinding(layout14, dot1, dot2, dot3, dot4,
                                                                                                        layout, layout1, layout2, layout3, layout4,
                                                                                                        layout5, layout6, layout7, layout8, layout9,
                                                                                                        imageView);
                                                                                                // The content view is set only after every required
                                                                                                // view was found, so a missing view throws before
                                                                                                // anything is shown.
                                                                                                this.setContentView(layout14);
                                                                                                WeakHashMap viewMap = ViewCompatState.viewMap;
                                                                                                ViewCompatHelper.setInsetsListener(this.findViewById(R.id.main_home), new InsetsListener(19));
                                                                                                // Created on every start, though only the Unlock
                                                                                                // path in appendDigit uses it.
                                                                                                this.dbHelper = new TagDatabase(this, "tag.db", null, 1);
                                                                                                boolean isNightMode = (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                                                                                                int statusBarColor = isNightMode ? this.getColor(R.color.lock_status_bar) : this.getColor(R.color.lock_status_bar);
                                                                                                this.getWindow().setStatusBarColor(statusBarColor);
                                                                                                View decorView = this.getWindow().getDecorView();
                                                                                                // Dark status-bar icons in day mode through the
                                                                                                // light-status-bar flag; in night mode the flags are
                                                                                                // set to 0.
                                                                                                decorView.setSystemUiVisibility(isNightMode ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                                                                                                this.originalPin = AdsHelper.getPin(this);
                                                                                                // The same extra is read again in appendDigit to
                                                                                                // choose the action once the PIN matches.
                                                                                                intentString = this.getIntent().getStringExtra("INTENTE_STRING");
                                                                                                // Any value other than "ChangePin", including
                                                                                                // "Unlock" or no extra at all, takes this branch and
                                                                                                // reads all three file extras; for "ChangePin" they
                                                                                                // all stay null.
                                                                                                if (!Intrinsics.areEqual(intentString, "ChangePin")) {

                                                                                                    this.filename = this.getIntent().getStringExtra("FILENAME");
                                                                                                    this.uri = this.getIntent().getStringExtra("URI");
                                                                                                    this.tagCategory = this.getIntent().getStringExtra("TAGCAT");

                                                                                                } else if (Intrinsics.areEqual(intentString, "Unlock")) {
                                                                                                    this.filename = this.getIntent().getStringExtra("FILENAME");
                                                                                                }
                                                                                                // Each listener gets this activity and an integer
                                                                                                // that the listener interprets. The integers are not
                                                                                                // the digits in the key names (key1 gets 4), so
                                                                                                // change them only together with
                                                                                                // PinCheckKeyClickListener.
                                                                                                binding.key1.setOnClickListener(new PinCheckKeyClickListener(this, 4));
                                                                                                binding.key2.setOnClickListener(new PinCheckKeyClickListener(this, 5));
                                                                                                binding.key3.setOnClickListener(new PinCheckKeyClickListener(this, 6));
                                                                                                binding.key4.setOnClickListener(new PinCheckKeyClickListener(this, 7));
                                                                                                binding.key5.setOnClickListener(new PinCheckKeyClickListener(this, 8));
                                                                                                binding.key6.setOnClickListener(new PinCheckKeyClickListener(this, 9));
                                                                                                binding.key7.setOnClickListener(new PinCheckKeyClickListener(this, 10));
                                                                                                binding.key8.setOnClickListener(new PinCheckKeyClickListener(this, 0));
                                                                                                binding.key9.setOnClickListener(new PinCheckKeyClickListener(this, 1));
                                                                                                binding.key0.setOnClickListener(new PinCheckKeyClickListener(this, 2));
                                                                                                binding.keyBack.setOnClickListener(new PinCheckKeyClickListener(this, 3));
                                                                                                // Returning here skips the throw below, which is
                                                                                                // reached only when some lookup above returned null.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks dot3, id still equals R.id.dot3, so the message ends with
        // that view's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void appendDigit(String digit) {
        // Presses after the fourth digit are ignored; reaching four digits always ends in an
        // action or a reset.
        if (this.enteredPin.length() < 4) {
            this.enteredPin = this.enteredPin + digit;
            this.updateDots();
            // Example: "987" plus "6" gives "9876" and triggers the check; shorter input only
            // redraws the dots.
            if (this.enteredPin.length() == 4) {
                Log.d("OLLIE11111", "validatePin: --confirmedPin----");

                Log.d("OLLIE11111", "validatePin: --originalPin----");
                // If the stored PIN is null it never equals the four typed digits, so every
                // attempt fails.
                if (Intrinsics.areEqual(this.enteredPin, this.originalPin)) {
                    String intentString = this.getIntent().getStringExtra("INTENTE_STRING");
                    Log.d("MARTA101", "intentString:************* " + intentString);
                    if (Intrinsics.areEqual(intentString, "ChangePin")) {
                        Log.d("TEDD22", "validatePin: ----iff=======");
                        // The extra is forwarded unchanged to Lock_First_Pin_Activity, and finish
                        // keeps this check screen off the back stack.
                        Intent intent = (new Intent(this, Lock_First_Pin_Activity.class));
                        intent.putExtra("INTENTE_STRING",intentString);
                        this.startActivity(intent);
                        this.finish();

                    } else if (Intrinsics.areEqual(intentString, "Unlock")) {
                        TagDatabase tagDatabase = this.dbHelper;

                        // String.valueOf turns a null filename into the text "null", which is then
                        // used as the where argument; the bound ? placeholder keeps the name out
                        // of the SQL text.
                        String[] whereArgs = new String[]{String.valueOf(this.filename)};
                        tagDatabase.getWritableDatabase().delete("Lock", "filename = ?", whereArgs);
                        // The delete runs on the calling thread before MainActivity starts, and
                        // finish drops this screen from the back stack.
                        this.startActivity(new Intent(this, MainActivity.class));
                        this.finish();
                    } else {
                        // Any other action, including a missing extra, opens the file in
                        // FullScreenAudioView. A null uri is sent as the text "null", while
                        // filename and tagCategory are passed as they are.
                        this.startActivity((new Intent(this, FullScreenAudioView.class)).putExtra("FILENAME", this.filename).putExtra("URI", String.valueOf(this.uri)).putExtra("TAGCAT", this.tagCategory));

                        this.finish();
                    }
                } else {
                    // On a mismatch the stored PIN is kept and the entry is emptied, so the next
                    // press fills the first dot again.
                    Toast.makeText(this, "PIN do not match. Try again.", Toast.LENGTH_SHORT).show();
                    this.enteredPin = "";
                    this.updateDots();
                }
            }
        }
    }

    // Filled dots for entered digits, highlighted dot for the next one, empty dots for the rest.
    public final void updateDots() {
        List dots = CollectionsKt.listOf(new View[]{binding.dot1, binding.dot2, binding.dot3, binding.dot4});
        int size = dots.size();
        // Example with enteredPin "1": dot1 is filled, dot2 is highlighted, and dot3 and dot4 are
        // empty; after a reset to the empty string the first dot is highlighted.
        for (int index = 0; index < size; index++) {
            View view = (View) dots.get(index);
            if (index < this.enteredPin.length()) {
                view.setBackgroundResource(R.drawable.dot_filled);
            } else if (index == this.enteredPin.length()) {
                view.setBackgroundResource(R.drawable.pin_dot_blue);
            } else {
                view.setBackgroundResource(R.drawable.dot_empty);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes the screen without running any of the three actions.
        this.finish();
    }

    @Override
    public final void onResume() {
        // Unlike the confirm screen, this one keeps a partly typed PIN when it resumes; only the
        // navigation-bar flags are reapplied.
        super.onResume();

        // Hide the navigation bar (sticky immersive)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
