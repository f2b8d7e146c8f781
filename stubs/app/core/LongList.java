package app.core;

/** Stands in for protobuf-lite's Internal.LongList: a repeated int64 field. */
public interface LongList extends ProtoList {
}
