/*
 * Lists the operations a schema performs on messages passed in as plain objects: reading and
 * merging from a coded reader or a byte range, checking initialization, and computing size, hash
 * and equality. newMessage returns a fresh instance.
 */
package app.core;

import ads.bidding.ReadException;

public interface MessageSchema2 {
    void onItemRead(Object item);

    void putField(Object obj, Object usersMessageList);

    boolean isInitialized(Object message);

    void mergeFrom(Object paramObject, CodedReader reader) throws ReadException;

    int getSerializedSize(GeneratedMessageBase message);

    int hashCodeOf(GeneratedMessageBase message);

    boolean equalsOf(GeneratedMessageBase instance1, GeneratedMessageBase instance2);

    void mergeFromBytes(Object instance, byte[] data, int pos, int limit, shared.ExtensionRegistry registry) throws java.io.IOException;

    LiteMessage newMessage();
}
