package nodes;

/** Stands in for protobuf-lite's extension check; these messages have no extensions to check. */
public final class Visitor {
    private Visitor() {
    }

    public static void checkExtendable(Object message) {
    }
}
