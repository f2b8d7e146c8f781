package shared;

/** Stands in for protobuf-lite's ExtensionRegistryLite, handed to a schema that merges from bytes. */
public class ExtensionRegistry {
}
