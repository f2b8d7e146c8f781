package androidx.fragment.app;

/**
 * Thin adapter: AndroidX's FragmentPagerAdapter with its two abstract members under their
 * short names, c() for getCount and f(position) for getItem.
 */
public abstract class v_2 extends FragmentPagerAdapter {
    public v_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public abstract int c();

    public abstract Fragment f(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return f(position);
    }
}
