package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for one of the measurement SDK's protocol messages (an event bundle): the fields that
 * EventBuilder sets, clears and reads.
 */
public final class EventRecord extends GeneratedMessageBase {
    private static final EventRecord DEFAULT_INSTANCE = new EventRecord();

    static {
        GeneratedMessageBase.registerDefaultInstance(EventRecord.class, DEFAULT_INSTANCE);
    }

    public int count;
    public int countValue;
    public long duration;
    public long durationMillis;
    public String name = "";
    public long timestamp;
    public long timestampMicros;
    public long timestampValue;
    public String appId = "";
    public ArrayList events = new ArrayList();
    public Param event;
    public long endTime;
    public long startMillis;
    public long startTime;
    public String region = "";
    public int level;
    public ArrayList items = new ArrayList();
    public int sessionId;
    public String origin = "";
    public String description = "";
    public String deviceId = "";
    public String platform = "";
    public boolean enabled;
    public String version = "";
    public String source = "";
    public String country = "";
    public String language = "";
    public String host = "";
    public String label = "";
    public Object primaryFlag;
    public ArrayList entries = new ArrayList();
    public ParamValue params;

    @Override
    public Object dynamicMethod(int method) {
        return plainHook(method, DEFAULT_INSTANCE, EventRecord::new, EventBuilder::new);
    }

    public String getAppId() {
        return appId;
    }

    public String getName() {
        return name;
    }

    public List getEventsList() {
        return events;
    }

    public static void clearCount(EventRecord record) {
        record.count = 0;
    }

    public static void setCountValue(EventRecord record, int value) {
        record.countValue = value;
    }

    public static void setCount(EventRecord record, int value) {
        record.count = value;
    }

    public static void setDuration(EventRecord record, long value) {
        record.duration = value;
    }

    public static void setDurationMillis(EventRecord record, long value) {
        record.durationMillis = value;
    }

    public static void clearDuration(EventRecord record) {
        record.duration = 0L;
    }

    public static void clearName(EventRecord record) {
        record.name = "";
    }

    /**
     * Keeps a null as given; protobuf-lite's generated string setters throw a NullPointerException
     * on null.
     */
    public static void setName(EventRecord record, String value) {
        record.name = value;
    }

    public static void setTimestamp(EventRecord record, long value) {
        record.timestamp = value;
    }

    public static void setTimestampMicros(EventRecord record, long value) {
        record.timestampMicros = value;
    }

    public static void setTimestampValue(EventRecord record, long value) {
        record.timestampValue = value;
    }

    public static void clearTimestamp(EventRecord record) {
        record.timestamp = 0L;
    }

    public static void clearAppId(EventRecord record) {
        record.appId = "";
    }

    public static void setAppId(EventRecord record, String value) {
        record.appId = value;
    }

    /**
     * Empties the record's own list in place, where a generated message swaps in the shared empty
     * list.
     */
    public static void clearEvents(EventRecord record) {
        record.events.clear();
    }

    public static void setEvent(EventRecord record, Param value) {
        record.event = value;
    }

    public static void setEndTime(EventRecord record, long value) {
        record.endTime = value;
    }

    public static void setStartMillis(EventRecord record, long value) {
        record.startMillis = value;
    }

    public static void clearStartTime(EventRecord record) {
        record.startTime = 0L;
    }

    public static void setStartTime(EventRecord record, long value) {
        record.startTime = value;
    }

    public static void setRegion(EventRecord record, String value) {
        record.region = value;
    }

    public static void setLevel(EventRecord record, int value) {
        record.level = value;
    }

    public static void clearItems(EventRecord record) {
        record.items.clear();
    }

    public static void setSessionId(EventRecord record, int value) {
        record.sessionId = value;
    }

    public static void clearOrigin(EventRecord record) {
        record.origin = "";
    }

    public static void setOrigin(EventRecord record, String value) {
        record.origin = value;
    }

    public static void setEventAt(EventRecord record, int index, Param value) {
        record.events.set(index, value);
    }

    public static void setDescription(EventRecord record, String value) {
        record.description = value;
    }

    public static void setDeviceId(EventRecord record, String value) {
        record.deviceId = value;
    }

    public static void setPlatform(EventRecord record, String value) {
        record.platform = value;
    }

    public static void setEnabled(EventRecord record, boolean value) {
        record.enabled = value;
    }

    public static void setVersion(EventRecord record, String value) {
        record.version = value;
    }

    public static void setSource(EventRecord record, String value) {
        record.source = value;
    }

    public static void setCountry(EventRecord record, String value) {
        record.country = value;
    }

    public static void setLanguage(EventRecord record, String value) {
        record.language = value;
    }

    public static void setHost(EventRecord record, String value) {
        record.host = value;
    }

    public static void setLabel(EventRecord record, String value) {
        record.label = value;
    }

    public static void clearPrimaryFlag(EventRecord record) {
        record.primaryFlag = null;
    }

    /**
     * Adds with ArrayList.addAll, so null elements go in; protobuf-lite's generated addAll rejects
     * them with a NullPointerException.
     */
    public static void addAllEvents(EventRecord record, ArrayList values) {
        record.events.addAll(values);
    }

    public static void addAllEntries(EventRecord record, ArrayList values) {
        record.entries.addAll(values);
    }

    public static void setParams(EventRecord record, ParamValue value) {
        record.params = value;
    }

    public static void clearParams(EventRecord record) {
        record.params = null;
    }

    public static void addAllItems(EventRecord record, ArrayList values) {
        record.items.addAll(values);
    }
}
