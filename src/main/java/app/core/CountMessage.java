/*
 * Lite protocol message holding one optional int and a repeated list of longs. Static helpers
 * write directly to a given instance, and newBuilder obtains a ResultBuilder from the shared
 * default instance. dynamicMethod answers the runtime's requests for schema info, fresh messages,
 * builders and the default instance.
 */
package app.core;

import java.util.List;

public final class CountMessage extends LiteMessage {
    private static final CountMessage DEFAULT_INSTANCE;
    private int bitField;
    private int value;
    /**
     * Starts as the shared empty list; addAllValues swaps in a mutable copy before writing
     * whenever the current list is flagged not mutable, so the shared list is not appended to.
     */
    private LongList values = LongArrayList.EMPTY_LIST;

    static {
        CountMessage messageLite = new CountMessage();
        DEFAULT_INSTANCE = messageLite;
        LiteMessage.registerDefaultInstance(CountMessage.class, messageLite);
    }

    public static ResultBuilder newBuilder() {
        return (ResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(CountMessage countMessage, int i) {
        // Bit 0 records presence, so hasValue is true even after setValue(msg, 0).
        countMessage.bitField |= 1;
        countMessage.value = i;
    }

    public static void addAllValues(CountMessage countMessage, List list) {
        LongList longList = countMessage.values;
        if (!((ImmutableFlagList) longList).isMutable) {
            countMessage.values = LiteMessage.mutableCopy(longList);
        }
        LiteMessageBase.addAll(list, countMessage.values);
    }

    // 1: initialization state, 3: message info, 4: new message, 5: new builder, 6: default instance
    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                // A value of 1 makes MessageBuilder.build return the message without running the
                // schema initialization check.
                return (byte) 1;
            case 2:
                return new GeneratedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CountMessage();
            case 4:
                return new ResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int valuesCount() {
        return ((LongArrayList) this.values).size();
    }

    public final int getValue() {
        return this.value;
    }

    public final long getValuesAt(int i) {
        LongArrayList longArrayList = (LongArrayList) this.values;
        longArrayList.checkIndex(i);
        // The backing array is read directly, so the index is checked first.
        return longArrayList.array[i];
    }

    public final List getValuesList() {
        return this.values;
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }
}
