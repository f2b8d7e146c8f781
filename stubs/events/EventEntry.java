package events;

/** Stands in for the pair of values that an EventDispatcher is given. */
public final class EventEntry {
    public final Object first;
    public final Object second;

    public EventEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
