/*
 * Lite protocol message with four repeated fields: two long lists and two message lists. Each add
 * helper replaces a list flagged not mutable with a mutable copy before appending, and each clear
 * helper swaps the field back to the shared empty list; RequestBuilder calls the clear helpers
 * after ensureMutable. dynamicMethod supplies schema info, new messages, RequestBuilder instances
 * and the default instance to the runtime.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class EventList2 extends LiteMessage {
    private static final EventList2 DEFAULT_INSTANCE;
    /**
     * ids and names are cast to LongArrayList by the count methods, so anything assigned to them
     * must be that type.
     */
    private LongList ids = LongArrayList.EMPTY_LIST;
    private LongList names = LongArrayList.EMPTY_LIST;
    private ProtoList options = EmptyLists.EMPTY_LIST;
    private ProtoList tags = EmptyLists.EMPTY_LIST;

    static {
        EventList2 messageLite = new EventList2();
        DEFAULT_INSTANCE = messageLite;
        LiteMessage.registerDefaultInstance(EventList2.class, messageLite);
    }

    public static void addIds(EventList2 messageLite, List list) {
        LongList longList = messageLite.ids;
        // Copy-on-write: the field is replaced only when its current list is flagged not mutable,
        // and then every element of the input list is appended.
        if (!((ImmutableFlagList) longList).isMutable) {
            messageLite.ids = LiteMessage.mutableCopy(longList);
        }
        LiteMessageBase.addAll(list, messageLite.ids);
    }

    public static void clearIds(EventList2 messageLite) {
        // Clearing reassigns the shared empty list instead of emptying in place, so a list
        // returned earlier by getIds keeps its elements; the next addIds copies before writing if
        // the new list is flagged not mutable.
        messageLite.ids = LongArrayList.EMPTY_LIST;
    }

    public static void addNames(EventList2 messageLite, List list) {
        LongList longList = messageLite.names;
        if (!((ImmutableFlagList) longList).isMutable) {
            messageLite.names = LiteMessage.mutableCopy(longList);
        }
        LiteMessageBase.addAll(list, messageLite.names);
    }

    public static void clearNames(EventList2 messageLite) {
        messageLite.names = LongArrayList.EMPTY_LIST;
    }

    /**
     * Unlike the other add helpers this one takes an ArrayList, but the copy-on-write steps are
     * the same.
     */
    public static void addOptions(EventList2 messageLite, ArrayList arrayList) {
        ProtoList protoList = messageLite.options;
        if (!((ImmutableFlagList) protoList).isMutable) {
            messageLite.options = LiteMessage.mutableCopy(protoList);
        }
        LiteMessageBase.addAll(arrayList, messageLite.options);
    }

    public static void clearOptions(EventList2 messageLite) {
        messageLite.options = EmptyLists.EMPTY_LIST;
    }

    public static void addTags(EventList2 messageLite, List list) {
        ProtoList protoList = messageLite.tags;
        if (!((ImmutableFlagList) protoList).isMutable) {
            messageLite.tags = LiteMessage.mutableCopy(protoList);
        }
        LiteMessageBase.addAll(list, messageLite.tags);
    }

    public static void clearTags(EventList2 messageLite) {
        messageLite.tags = EmptyLists.EMPTY_LIST;
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventList2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // 1: initialization state, 3: message info, 4: new message, 5: new builder, 6: default instance
    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                // A value of 1 lets MessageBuilder.build skip the schema initialization check.
                return (byte) 1;
            case 2:
                // The info refers to EventOption and CountMessage as the classes for the
                // message-typed entries.
                return new GeneratedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EventOption.class, "", CountMessage.class});
            case 3:
                return new EventList2();
            case 4:
                return new RequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int optionsCount() {
        return this.options.size();
    }

    public final int namesCount() {
        return ((LongArrayList) this.names).size();
    }

    public final int tagsCount() {
        return this.tags.size();
    }

    public final int idsCount() {
        return ((LongArrayList) this.ids).size();
    }

    /**
     * Returns the live field, not a copy, so it reflects later in-place adds until a clear or copy
     * reassigns the field.
     */
    public final ProtoList getOptions() {
        return this.options;
    }

    public final List getNames() {
        return this.names;
    }

    public final ProtoList getTags() {
        return this.tags;
    }

    public final LongList getIds() {
        return this.ids;
    }
}
