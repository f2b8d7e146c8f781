package app.core;

/** Stands in for ProtoEnumVerifier of the Google measurement SDK (an internal class), as ProtoEventValue uses it: only the called members, in their plainest form. */
public class ProtoEnumVerifier {
    public static ProtoEnumVerifier INSTANCE = new ProtoEnumVerifier();
}
