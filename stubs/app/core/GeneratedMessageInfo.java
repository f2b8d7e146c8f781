package app.core;

/** Stands in for protobuf-lite's RawMessageInfo: a message's default instance, field info and objects. */
public final class GeneratedMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public GeneratedMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
