package misc;

/** Stands in for Google datatransport's payload transformer, selected by kind. */
public class Tracker {
    public final int kind;

    public Tracker(int kind) {
        this.kind = kind;
    }
}
