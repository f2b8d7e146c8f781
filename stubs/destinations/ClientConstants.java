package destinations;

/** Stands in for Google datatransport's CCT destination. */
public final class ClientConstants {
    public static final String DESTINATION = "cct";

    private ClientConstants() {
    }
}
