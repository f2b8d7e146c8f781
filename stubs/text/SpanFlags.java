package text;

/** Stands in for the emoji metadata that a span is made for: its flags (bit 4 means skip). */
public class SpanFlags {
    public int flags;
}
