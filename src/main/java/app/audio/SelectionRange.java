/*
 * Immutable holder of a selection's start and end in seconds, either of which may be null, plus a
 * pixel count.
 */
package app.audio;

public final class SelectionRange {

    public final Double startSeconds;
    public final Double endSeconds;
    public final int pixels;

    public SelectionRange(Double startSeconds, Double endSeconds, int pixels) {
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.pixels = pixels;
    }
}
