package androidx.fragment.app;

/** Thin adapter: AndroidX's Fragment (androidx.fragment.app.Fragment) under its short name. */
public class l_2 extends Fragment {
    public l_2() {
        super();
    }
}
