/*
 * Routes one keypad tap to whichever PIN screen owns it, Lock_Confirm_Pin_Activity or
 * Lock_First_Pin_Activity. Both expose the same appendDigit, enteredPin and updateDots, so each
 * branch makes the same edit: append the digit, or drop the last one and redraw the dots.
 */
package clicks;

import android.app.Activity;
import android.view.View;

import com.evvatec.notes.Lock.Lock_Confirm_Pin_Activity;
import com.evvatec.notes.Lock.Lock_First_Pin_Activity;

/**
 * A key of the PIN keypad on the first-PIN and confirm screens: keys 0 to 9 enter that digit, key
 * 10 deletes the last digit entered.
 */
public final class PinKeyClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int key;

    public PinKeyClickListener(Activity activity, int key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        // Any activity that is not the confirm screen is cast to the first-PIN screen, so an
        // activity of any other type would throw ClassCastException here.
        if (this.activity instanceof Lock_Confirm_Pin_Activity) {
            Lock_Confirm_Pin_Activity confirm = (Lock_Confirm_Pin_Activity) this.activity;
            if (this.key != 10) {
                // The key number is the digit itself, so key 7 appends "7".
                confirm.appendDigit(String.valueOf(this.key));
            } else if (confirm.enteredPin.length() > 0) {
                confirm.enteredPin = confirm.enteredPin.substring(0, confirm.enteredPin.length() - 1);
                confirm.updateDots();
            }
        } else {
            Lock_First_Pin_Activity first = (Lock_First_Pin_Activity) this.activity;
            if (this.key != 10) {
                first.appendDigit(String.valueOf(this.key));
            } else if (first.enteredPin.length() > 0) {
                first.enteredPin = first.enteredPin.substring(0, first.enteredPin.length() - 1);
                first.updateDots();
            }
        }
    }
}
