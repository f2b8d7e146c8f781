/*
 * Supplies per-message operations whose hash, equality and serialized size depend only on a
 * message's unknown-field set. Field merging is handed to SchemaMerger, and new instances are made
 * from a stored default instance. The three collaborators are fixed at construction. Several
 * methods touch the schemas only through getClass, which just throws NullPointerException when
 * they are null.
 */
package app.core;

import java.util.logging.Logger;

public final class MessageSchema implements MessageSchema2 {
    public final FrameParseException unknownFieldSchema;
    public final ExtensionSchema extensionSchema;
    public final DefaultInstanceHolder defaultInstance;

    public MessageSchema(FrameParseException frameParseException, ExtensionSchema extensionSchema, DefaultInstanceHolder defaultInstanceHolder) {
        this.unknownFieldSchema = frameParseException;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstanceHolder;
    }

    @Override
    public final void onItemRead(Object obj) {
        this.unknownFieldSchema.getClass();
        FrameParseException.makeImmutable(obj);
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void putField(Object obj, Object obj2) {
        // Hands both messages and the unknown-field schema to SchemaMerger, adding no handling of
        // its own.
        SchemaMerger.mergeUnknownFields(this.unknownFieldSchema, obj, obj2);
    }

    @Override
    public final boolean isInitialized(Object obj) {
        this.extensionSchema.getClass();
        nodes.Visitor.checkExtendable(obj);
        throw null;
    }

    @Override
    public final void mergeFrom(Object obj, CodedReader codedReader) {
        this.extensionSchema.getClass();
        nodes.Visitor.checkExtendable(obj);
        throw null;
    }

    @Override
    public final int hashCodeOf(GeneratedMessageBase generatedMessageBase) {
        this.unknownFieldSchema.getClass();
        // Two messages with the same unknown fields hash alike here whatever their other fields
        // hold, which matches equalsOf.
        return generatedMessageBase.unknownFields.hashCode();
    }

    @Override
    public final int getSerializedSize(GeneratedMessageBase generatedMessageBase) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSet unknownFieldSet = generatedMessageBase.unknownFields;
        int size = unknownFieldSet.memoizedSize;
        // -1 means the size has not been computed yet
        if (size == -1) {
            size = 0;
            // Each entry adds the size of a length-prefixed payload (varint length plus the
            // bytes), a varint of 16, the entry's field number and two varints of 8. These are
            // combined through shared.Util.accumulate.
            for (int i = 0; i < unknownFieldSet.count; i++) {
                // Shifting out the low three bits of the tag leaves the field number: a tag of 26
                // gives 26 >>> 3 = 3.
                int fieldNumber = unknownFieldSet.tags[i] >>> 3;
                AbstractMessageLite abstractMessageLite = (AbstractMessageLite) unknownFieldSet.objects[i];
                Logger logger = OutputUtil.logger;
                int serializedSize = abstractMessageLite.getSerializedSize();
                int bytesSize = OutputUtil.varintSize(serializedSize) + serializedSize;
                int typeIdSize = OutputUtil.varintSize(16);
                int fieldNumberSize = OutputUtil.varintSize(fieldNumber);
                int tagSize = OutputUtil.varintSize(8);
                size = shared.Util.accumulate(24, bytesSize, typeIdSize + fieldNumberSize + (tagSize + tagSize), size);
            }
            // Caching the total lets later calls return it without walking the entries again.
            unknownFieldSet.memoizedSize = size;
        }
        return size;
    }

    @Override
    public final boolean equalsOf(GeneratedMessageBase generatedMessageBase, GeneratedMessageBase generatedMessageBase2) {
        this.unknownFieldSchema.getClass();
        return generatedMessageBase.unknownFields.equals(generatedMessageBase2.unknownFields);
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bArr, int i2, int i3, shared.ExtensionRegistry extensionRegistry) {
        GeneratedMessageBase generatedMessageBase = (GeneratedMessageBase) obj;
        // Before anything else, swaps the shared default unknown-field set on this message for a
        // fresh one.
        if (generatedMessageBase.unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            generatedMessageBase.unknownFields = UnknownFieldSet.newInstance();
        }
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final LiteMessage newMessage() {
        DefaultInstanceHolder defaultInstanceHolder = this.defaultInstance;
        // In generated classes such as ClientConfig, dynamicMethod(4) lands on ordinal 3 and
        // returns a new empty instance.
        if (defaultInstanceHolder instanceof GeneratedMessageBase) {
            return (GeneratedMessageBase) ((GeneratedMessageBase) defaultInstanceHolder).dynamicMethod(4);
        }
        // Any other default instance builds its new message through its own builder.
        return ((MessageBuilder) ((LiteMessage) defaultInstanceHolder).dynamicMethod(5)).buildPartial();
    }
}
