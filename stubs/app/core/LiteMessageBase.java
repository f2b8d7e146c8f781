package app.core;

/** Stands in for protobuf-lite's AbstractMessageLite under the other name that the messages call. */
public abstract class LiteMessageBase extends AbstractMessageLite {
}
