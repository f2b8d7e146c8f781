package events;

/** Stands in for a Firebase event subscriber's dispatch: hands an event and its payload on. */
public interface EventDispatcher {
    void dispatch(Object event, Object payload);
}
