/*
 * Base builder for lite messages: it keeps the default instance it was made from and a working
 * instance obtained from dynamicMethod(4). Writers call ensureMutable or copyOnWrite first, which
 * may swap in a fresh message filled by the schema's putField. buildPartial finalizes the working
 * instance with makeImmutable, build adds an initialization check driven by dynamicMethod(1), and
 * mergeFrom parses bytes into the working instance.
 */
package app.core;

import A2.MessageException;
import D2.DecoderState;

import java.io.IOException;

public class MessageBuilder implements Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public MessageBuilder(LiteMessage generatedMessage) {
        this.defaultInstance = generatedMessage;
        // A default instance whose isImmutable() returns true is rejected; otherwise the working
        // instance starts as a new message from dynamicMethod(4).
        if (!generatedMessage.isImmutable()) {
            this.instance = (LiteMessage) generatedMessage.dynamicMethod(4);
            return;
        }
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    @Override
    public final MessageBuilder clone() {
        // dynamicMethod(5) yields a new builder of the matching subclass; its instance becomes
        // this builder's buildPartial() result, the same object rather than a copy.
        MessageBuilder messageLite = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        messageLite.instance = buildPartial();
        return messageLite;
    }

    public final void mergeFrom(byte[] bArr, int i, SharedEmptyHolder sharedEmptyHolder) {
        try {
            // Same copy step as ensureMutable, done inline before parsing.
            if (!this.instance.isImmutable()) {
                LiteMessage generatedMessage = (LiteMessage) this.defaultInstance.dynamicMethod(4);
                LiteMessage generatedMessage2 = this.instance;
                SchemaRegistry.INSTANCE.schemaFor(generatedMessage.getClass()).putField(generatedMessage, generatedMessage2);
                this.instance = generatedMessage;
            }
            try {
                LiteMessage generatedMessage3 = this.instance;
                DecoderState decoderState = new DecoderState();
                // fails on a null registry
                sharedEmptyHolder.getClass();
                // i is the number of bytes to read from the start of bArr, decoded into the
                // working instance in place.
                SchemaRegistry.INSTANCE.schemaFor(generatedMessage3.getClass()).mergeFromBytes(generatedMessage3, bArr, 0, i, decoderState);
            } catch (ProtocolParseException e) {
                throw e;
            } catch (IndexOutOfBoundsException unused) {
                // An out-of-range index while reading means the input ended early, so it is
                // reported as a truncated-input parse error.
                throw ProtocolParseException.truncatedInput();
            } catch (IOException e2) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e2);
            }
        } catch (Throwable th) {
            // Every failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    public final LiteMessage build() {
        LiteMessage buildPartial = buildPartial();
        // A value of 1 returns at once, 0 always fails, and any other value runs the schema's
        // isInitialized check; CountMessage and EventList2 both return 1.
        byte byteValue = ((Byte) buildPartial.dynamicMethod(1)).byteValue();
        if (byteValue != 1) {
            if (byteValue != 0) {
                boolean isInitialized = SchemaRegistry.INSTANCE.schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
                buildPartial.dynamicMethod(2);
                if (isInitialized) {
                    return buildPartial;
                }
            }
            throw new MessageException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        }
        return buildPartial;
    }

    public final LiteMessage buildPartial() {
        if (!this.instance.isImmutable()) {
            return this.instance;
        }
        LiteMessage generatedMessage = this.instance;
        generatedMessage.getClass();
        // The schema pass runs before makeImmutable, and the same instance is returned, so the
        // builder still holds it afterwards.
        SchemaRegistry.INSTANCE.schemaFor(generatedMessage.getClass()).onItemRead(generatedMessage);
        generatedMessage.makeImmutable();
        return this.instance;
    }

    public final void ensureMutable() {
        if (!this.instance.isImmutable()) {
            LiteMessage generatedMessage = (LiteMessage) this.defaultInstance.dynamicMethod(4);
            LiteMessage generatedMessage2 = this.instance;
            SchemaRegistry.INSTANCE.schemaFor(generatedMessage.getClass()).putField(generatedMessage, generatedMessage2);
            this.instance = generatedMessage;
        }
    }

    // the generated builders call ensureMutable under this name
    public final void copyOnWrite() {
        ensureMutable();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
