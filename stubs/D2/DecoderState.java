package D2;

import shared.ExtensionRegistry;

/** Stands in for protobuf-lite's ArrayDecoders.Registers: the decoding state, with its extension registry. */
public final class DecoderState extends ExtensionRegistry {
}
