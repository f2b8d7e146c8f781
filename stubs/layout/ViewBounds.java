package layout;

/**
 * Stands in for RecyclerView's bounds flags: four groups of three bits (child start against
 * parent start, child start against parent end, child end against parent start, child end
 * against parent end), each allowing greater (1), equal (2) or less (4). A group with no bit set
 * allows anything.
 */
public final class ViewBounds {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int relation(int value, int bound) {
        return value > bound ? 1 : value == bound ? 2 : 4;
    }

    public boolean allows(int shift, int value, int bound) {
        int group = (flags >> shift) & 7;
        return group == 0 || (group & relation(value, bound)) != 0;
    }

    public boolean matches() {
        return allows(0, childStart, parentStart) && allows(4, childStart, parentEnd)
                && allows(8, childEnd, parentStart) && allows(12, childEnd, parentEnd);
    }
}
