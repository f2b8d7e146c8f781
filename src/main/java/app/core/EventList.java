/*
 * Message holding a list of EventRecord items that starts as a shared empty list. addItem, the
 * only writer here, puts in a mutable copy before adding, so the shared empty list is never
 * changed. newMessage dispatches like the other message types, with ItemListBuilder as the
 * builder.
 */
package app.core;

public final class EventList extends GeneratedMessageBase {
    private static final EventList DEFAULT_INSTANCE;
    private ProtoList items = EmptyLists.EMPTY;

    static {
        EventList eventList = new EventList();
        DEFAULT_INSTANCE = eventList;
        GeneratedMessageBase.registerDefaultInstance(EventList.class, eventList);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(EventList eventList, EventRecord eventRecord) {
        ProtoList mutableItemList = eventList.items;
        // Copies only when the current list is not mutable, as with the shared EMPTY list at the
        // start.
        if (!((ImmutableFlagList) mutableItemList).isMutable) {
            eventList.items = GeneratedMessageBase.mutableCopy(mutableItemList);
        }
        eventList.items.add(eventRecord);
    }

    @Override
    public final Object newMessage(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", EventRecord.class};
                return new GeneratedMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EventList();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Expects at least one item, because it reads index 0 without checking.
     */
    public final EventRecord getFirstItem() {
        return (EventRecord) this.items.get(0);
    }

    public final ProtoList getItemList() {
        return this.items;
    }
}
