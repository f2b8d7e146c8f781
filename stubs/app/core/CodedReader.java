package app.core;

/** Stands in for protobuf-lite's Reader, the input that a schema merges a message from. */
public interface CodedReader {
}
