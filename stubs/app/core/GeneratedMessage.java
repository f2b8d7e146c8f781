package app.core;

/** Stands in for protobuf-lite's GeneratedMessageLite under another name that a message extends. */
public abstract class GeneratedMessage extends LiteMessage {
}
