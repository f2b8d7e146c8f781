package app.core;

import ads.bidding.ReadException;

public interface MessageSchema2 {
    void onItemRead(Object item);

    void putField(Object obj, Object usersMessageList);

    boolean isInitialized(Object message);

    void mergeFrom(Object paramObject, CodedReader reader) throws ReadException;

    int getSerializedSize(GeneratedMessage message);

    int hashCodeOf(GeneratedMessage message);

    boolean equalsOf(GeneratedMessage instance1, GeneratedMessage instance2);

    void mergeFromBytes(Object instance, byte[] data, int pos, int limit, app.support.ExtensionRegistry registry);

    GeneratedMessage newMessage();
}
