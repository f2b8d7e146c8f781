package encoding;

/** Stands in for Google datatransport's Encoding: the name of a payload format. */
public final class Encoding {
    public final String name;

    /**
     * Google datatransport's Encoding rejects a null name; this stub keeps it.
     */
    public Encoding(String name) {
        this.name = name;
    }
}
