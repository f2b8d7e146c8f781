package app.core;

/** Stands in for protobuf-lite's ProtobufList of messages. */
public interface MessageList extends ProtoList {
}
