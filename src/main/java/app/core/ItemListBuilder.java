/*
 * Builder for EventList. addItem builds an EventBuilder into an EventRecord and appends it after
 * copyOnWrite, and getItem reads the first stored item.
 */
package app.core;

public final class ItemListBuilder extends MessageBuilder {
    public ItemListBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final void addItem(EventBuilder eventBuilder) {
        copyOnWrite();
        EventList.addItem((EventList) instance, (EventRecord) eventBuilder.build());
    }

    public final EventRecord getItem() {
        return ((EventList) instance).getFirstItem();
    }

}
