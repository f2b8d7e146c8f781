/*
 * Supplies message metadata for GeneratedMessageBase subclasses when kind is 0, the value INSTANCE
 * uses. messageInfoFor fetches the registered default instance and calls newMessage(3), which the
 * message classes here map through case 2 to their GeneratedMessageInfo. Any other kind supports
 * nothing and refuses lookups.
 */
package app.core;

public final class MessageInfoFactory implements MessageInfoFactoryApi {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);
    public final int kind;

    public MessageInfoFactory(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isSupported(Class cls) {
        switch (kind) {
            case 0:
                return GeneratedMessageBase.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    @Override
    public final GeneratedMessageInfo messageInfoFor(Class cls) {
        switch (kind) {
            case 0:
                if (GeneratedMessageBase.class.isAssignableFrom(cls)) {
                    try {
                        // Any exception from the lookup, the newMessage call or the cast is
                        // rewrapped as a RuntimeException naming the class.
                        return (GeneratedMessageInfo) GeneratedMessageBase.getDefaultInstance(cls.asSubclass(GeneratedMessageBase.class)).newMessage(3);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                    }
                }
                // Reached for a class outside GeneratedMessageBase, which ends in the
                // IllegalArgumentException below.
                break;
            default:
                throw new IllegalStateException("This should never be called.");
        }
        throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
    }
}
