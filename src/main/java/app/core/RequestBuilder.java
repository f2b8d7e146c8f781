/*
 * Builder for EventList2 whose clear methods each reset one repeated field of the working
 * instance.
 */
package app.core;

public final class RequestBuilder extends MessageBuilder {
    public final void clearOptions() {
        // ensureMutable runs before each clear so the write goes to the instance this builder may
        // edit; every clear method keeps this order.
        ensureMutable();
        EventList2.clearOptions((EventList2) this.instance);
    }

    public final void clearNames() {
        ensureMutable();
        EventList2.clearNames((EventList2) this.instance);
    }

    public final void clearTags() {
        ensureMutable();
        EventList2.clearTags((EventList2) this.instance);
    }

    public final void clearIds() {
        ensureMutable();
        EventList2.clearIds((EventList2) this.instance);
    }

    public RequestBuilder(LiteMessage eventList2) {
        super(eventList2);
    }
}
