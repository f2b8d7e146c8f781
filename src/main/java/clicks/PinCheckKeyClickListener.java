/*
 * Turns a keypad tap on the PIN check screen into an edit of Lock_Final_Activity's enteredPin:
 * digit kinds go through the activity's appendDigit, while the delete kind trims the string here
 * and redraws the dots.
 */
package clicks;

import android.view.View;

import com.evvatec.notes.Lock.Lock_Final_Activity;

/**
 * A key of the PIN check screen's keypad. Lock_Final_Activity gives key1 to key7 the kinds 4 to
 * 10, key8, key9 and key0 the kinds 0, 1 and 2, and its back key kind 3, which deletes the last
 * digit entered; every other kind enters its key's digit.
 */
public final class PinCheckKeyClickListener implements View.OnClickListener {
    // The digit of each kind; kind 3 (the space) is the delete key.
    private static final String DIGITS = "890 1234567";

    public final Lock_Final_Activity activity;
    public final int kind;

    public PinCheckKeyClickListener(Lock_Final_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 3) {
            // The kind indexes DIGITS directly, so kind 4 gives "1" and kind 10 gives "7"; a kind
            // outside 0 to 10 would throw StringIndexOutOfBoundsException.
            activity.appendDigit(String.valueOf(DIGITS.charAt(this.kind)));
        } else if (activity.enteredPin.length() > 0) {
            // Delete on an empty PIN does nothing; otherwise the last character is dropped, and
            // updateDots must follow so the dots match the shorter PIN.
            activity.enteredPin = activity.enteredPin.substring(0, activity.enteredPin.length() - 1);
            activity.updateDots();
        }
    }
}
