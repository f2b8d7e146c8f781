package l;

import compat.BaseAppCompatActivity;

/** Thin adapter: AppCompatActivity under its minified name; see compat.BaseAppCompatActivity. */
public class h_2 extends BaseAppCompatActivity {
}
