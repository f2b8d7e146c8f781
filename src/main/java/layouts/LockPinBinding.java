/*
 * Gathers the PIN screen's views so the two PIN activities share one lookup: inflate builds
 * activity_lock_pin, and bind finds every id through RequiredViews.require and casts it to its
 * field type before the constructor stores it. The binding never changes after construction.
 */
package layouts;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evvatec.audiorecorderapp.R;

/**
 * View binding of activity_lock_pin, the PIN entry screen of Lock_First_Pin_Activity and
 * Lock_Confirm_Pin_Activity: the title, the four PIN dots, the digit keys key0 to key9 (keyN
 * enters the digit N) and the delete key key10.
 */
public final class LockPinBinding {
    public final LinearLayout root;
    public final TextView title;
    /**
     * The dots are kept as plain View, so bind needs no cast for them and the layout may use any
     * view type for dot1 to dot4.
     */
    public final View dot1;
    public final View dot2;
    public final View dot3;
    public final View dot4;
    /**
     * key0 to key9 must each be a LinearLayout in the layout, else bind fails on the cast.
     */
    public final LinearLayout key0;
    public final LinearLayout key1;
    public final LinearLayout key2;
    public final LinearLayout key3;
    public final LinearLayout key4;
    public final LinearLayout key5;
    public final LinearLayout key6;
    public final LinearLayout key7;
    public final LinearLayout key8;
    public final LinearLayout key9;
    /**
     * Bound from the id key_back, not key10, so here alone the field name and the layout id
     * differ.
     */
    public final ImageView key10;

    /**
     * Stores its arguments as given with no checks; only bind ensures they are present and typed.
     */
    public LockPinBinding(LinearLayout root, TextView title, View dot1, View dot2, View dot3, View dot4, LinearLayout key0, LinearLayout key1, LinearLayout key2, LinearLayout key3, LinearLayout key4, LinearLayout key5, LinearLayout key6, LinearLayout key7, LinearLayout key8, LinearLayout key9, ImageView key10) {
        this.root = root;
        this.title = title;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key10 = key10;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent: the root is not attached and gets no parent-derived layout
     * parameters.
     */
    public static LockPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LockPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters; attachToParent true
        // then needs it non-null for addView.
        View rootView = inflater.inflate(R.layout.activity_lock_pin, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of activity_lock_pin in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static LockPinBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the first id missing in this order, starting
        // with title, is the one named in the exception.
        return new LockPinBinding(
                (LinearLayout) rootView,
                (TextView) require(rootView, R.id.title),
                require(rootView, R.id.dot1),
                require(rootView, R.id.dot2),
                require(rootView, R.id.dot3),
                require(rootView, R.id.dot4),
                (LinearLayout) require(rootView, R.id.key0),
                (LinearLayout) require(rootView, R.id.key1),
                (LinearLayout) require(rootView, R.id.key2),
                (LinearLayout) require(rootView, R.id.key3),
                (LinearLayout) require(rootView, R.id.key4),
                (LinearLayout) require(rootView, R.id.key5),
                (LinearLayout) require(rootView, R.id.key6),
                (LinearLayout) require(rootView, R.id.key7),
                (LinearLayout) require(rootView, R.id.key8),
                (LinearLayout) require(rootView, R.id.key9),
                (ImageView) require(rootView, R.id.key_back));
    }
}
