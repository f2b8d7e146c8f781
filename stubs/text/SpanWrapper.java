package text;

/** Stands in for the emoji span that wraps one emoji's metadata. */
public class SpanWrapper {
    public final SpanFlags metadata;

    public SpanWrapper(SpanFlags metadata) {
        this.metadata = metadata;
    }
}
