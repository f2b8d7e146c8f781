package app.core;

import java.util.List;

/** Stands in for protobuf-lite's Internal.ProtobufList: a repeated field that can make a larger mutable copy. */
public interface ProtoList extends List {
    ProtoList withCapacity(int capacity);
}
