package app.core;

/** Stands in for protobuf-lite's MessageLite: what a message schema keeps as its default instance. */
public interface DefaultInstanceHolder {
}
