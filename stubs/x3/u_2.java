package x3;

import android.widget.EditText;

/** Stands in for a Material Components text-field internal, under a short name, that only the library's own cases of TargetClickListener reach; no screen creates one. The password-toggle end icon: f is its field; q() refreshes the icon, which it lacks here. */
public class u_2 {
    public EditText f;

    public void q() {
    }
}
