package app.core;

/** Stands in for protobuf-lite's MessageInfoFactory interface. */
public interface MessageInfoFactoryApi {
    boolean isSupported(Class type);

    GeneratedMessageInfo messageInfoFor(Class type);
}
