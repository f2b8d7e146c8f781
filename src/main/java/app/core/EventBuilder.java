/*
 * Mutable builder around an EventRecord held in the inherited instance field. Each mutator first
 * calls copyOnWrite() and then passes instance to the matching static EventRecord method, so the
 * builder adds no checks of its own and only routes calls. Nested values arrive as builders and
 * are turned into messages with build() at call time. The getters read instance directly, without
 * copyOnWrite, so querying never runs the copy step.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBuilder extends MessageBuilder {
    public EventBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    /**
     * Sets the pattern every mutator here follows: copyOnWrite() first, then one static
     * EventRecord call on the cast instance. A new mutator should keep both steps in this order.
     */
    public final void clearCount() {
        copyOnWrite();
        EventRecord.clearCount((EventRecord) instance);
    }

    /**
     * setCountValue and setCount route to two separate EventRecord methods; which field each one
     * writes is decided there, not here.
     */
    public final void setCountValue(int i) {
        copyOnWrite();
        EventRecord.setCountValue((EventRecord) instance, i);
    }

    public final void setCount(int i) {
        copyOnWrite();
        EventRecord.setCount((EventRecord) instance, i);
    }

    /**
     * setDuration and setDurationMillis pass the long through unchanged; any unit handling belongs
     * to EventRecord.
     */
    public final void setDuration(long j) {
        copyOnWrite();
        EventRecord.setDuration((EventRecord) instance, j);
    }

    public final void setDurationMillis(long j) {
        copyOnWrite();
        EventRecord.setDurationMillis((EventRecord) instance, j);
    }

    public final void clearDuration() {
        copyOnWrite();
        EventRecord.clearDuration((EventRecord) instance);
    }

    public final void clearName() {
        copyOnWrite();
        EventRecord.clearName((EventRecord) instance);
    }

    public final void setName(String str) {
        copyOnWrite();
        EventRecord.setName((EventRecord) instance, str);
    }

    /**
     * setTimestamp, setTimestampMicros and setTimestampValue each take a long and reach a
     * different EventRecord method; the builder does no unit conversion between them.
     */
    public final void setTimestamp(long j) {
        copyOnWrite();
        EventRecord.setTimestamp((EventRecord) instance, j);
    }

    public final void setTimestampMicros(long j) {
        copyOnWrite();
        EventRecord.setTimestampMicros((EventRecord) instance, j);
    }

    public final void setTimestampValue(long j) {
        copyOnWrite();
        EventRecord.setTimestampValue((EventRecord) instance, j);
    }

    public final void clearTimestamp() {
        copyOnWrite();
        EventRecord.clearTimestamp((EventRecord) instance);
    }

    public final void clearAppId() {
        copyOnWrite();
        EventRecord.clearAppId((EventRecord) instance);
    }

    public final void setAppId(String str) {
        copyOnWrite();
        EventRecord.setAppId((EventRecord) instance, str);
    }

    /**
     * clearEvents and addAllEvents act on the events list that getEventsList exposes.
     */
    public final void clearEvents() {
        copyOnWrite();
        EventRecord.clearEvents((EventRecord) instance);
    }

    /**
     * Calls build() on the nested builder at this point and casts the result to Param before
     * storing it; a build result of another type fails the cast.
     */
    public final void setEvent(EventRecordBuilder eventRecordBuilder) {
        copyOnWrite();
        EventRecord.setEvent((EventRecord) instance, (Param) eventRecordBuilder.build());
    }

    public final void setEndTime(long j) {
        copyOnWrite();
        EventRecord.setEndTime((EventRecord) instance, j);
    }

    public final void setStartMillis(long j) {
        copyOnWrite();
        EventRecord.setStartMillis((EventRecord) instance, j);
    }

    public final void clearStartTime() {
        copyOnWrite();
        EventRecord.clearStartTime((EventRecord) instance);
    }

    public final void setStartTime(long j) {
        copyOnWrite();
        EventRecord.setStartTime((EventRecord) instance, j);
    }

    public final void setRegion(String str) {
        copyOnWrite();
        EventRecord.setRegion((EventRecord) instance, str);
    }

    public final void setLevel(int i) {
        copyOnWrite();
        EventRecord.setLevel((EventRecord) instance, i);
    }

    public final void clearReserved() {
        copyOnWrite();
        throw null;
    }

    public final void clearItems() {
        copyOnWrite();
        EventRecord.clearItems((EventRecord) instance);
    }

    public final void setSessionId(int i) {
        copyOnWrite();
        EventRecord.setSessionId((EventRecord) instance, i);
    }

    public final void clearOrigin() {
        copyOnWrite();
        EventRecord.clearOrigin((EventRecord) instance);
    }

    public final void setOrigin(String str) {
        copyOnWrite();
        EventRecord.setOrigin((EventRecord) instance, str);
    }

    /**
     * Index i is passed through unchecked here; EventRecord.setEventAt decides what an
     * out-of-range index does.
     */
    public final void setEventAt(int i, EventRecordBuilder eventRecordBuilder) {
        copyOnWrite();
        EventRecord.setEventAt((EventRecord) instance, i, (Param) eventRecordBuilder.build());
    }

    public final void setDescription(String str) {
        copyOnWrite();
        EventRecord.setDescription((EventRecord) instance, str);
    }

    public final void setDeviceId(String str) {
        copyOnWrite();
        EventRecord.setDeviceId((EventRecord) instance, str);
    }

    public final void setPlatform(String str) {
        copyOnWrite();
        EventRecord.setPlatform((EventRecord) instance, str);
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        EventRecord.setEnabled((EventRecord) instance, z);
    }

    public final void setVersion(String str) {
        copyOnWrite();
        EventRecord.setVersion((EventRecord) instance, str);
    }

    public final void setSource(String str) {
        copyOnWrite();
        EventRecord.setSource((EventRecord) instance, str);
    }

    public final void setCountry(String str) {
        copyOnWrite();
        EventRecord.setCountry((EventRecord) instance, str);
    }

    public final void setLanguage(String str) {
        copyOnWrite();
        EventRecord.setLanguage((EventRecord) instance, str);
    }

    public final void setHost(String str) {
        copyOnWrite();
        EventRecord.setHost((EventRecord) instance, str);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        EventRecord.setLabel((EventRecord) instance, str);
    }

    public final void clearPrimaryFlag() {
        copyOnWrite();
        EventRecord.clearPrimaryFlag((EventRecord) instance);
    }

    /**
     * Plain reads with no copyOnWrite, so they return whatever instance holds at the moment of the
     * call.
     */
    public final String getAppId() {
        return ((EventRecord) instance).getAppId();
    }

    public final String getName() {
        return ((EventRecord) instance).getName();
    }

    /**
     * Wraps the record's list in an unmodifiable view, so callers cannot add or remove through it;
     * changes must go through the addAll and clear methods.
     */
    public final List getEventsList() {
        return Collections.unmodifiableList(((EventRecord) instance).getEventsList());
    }

    /**
     * Elements of the ArrayList go straight to EventRecord.addAllEvents; this method checks
     * neither their type nor nullity.
     */
    public final void addAllEvents(ArrayList arrayList) {
        copyOnWrite();
        EventRecord.addAllEvents((EventRecord) instance, arrayList);
    }

    public final void addAllEntries(ArrayList arrayList) {
        copyOnWrite();
        EventRecord.addAllEntries((EventRecord) instance, arrayList);
    }

    /**
     * Uses the same build-then-cast step as setEvent, here casting the ParamsBuilder result to
     * ParamValue.
     */
    public final void setParams(ParamsBuilder paramsBuilder) {
        copyOnWrite();
        EventRecord.setParams((EventRecord) instance, (ParamValue) paramsBuilder.build());
    }

    public final void clearParams() {
        copyOnWrite();
        EventRecord.clearParams((EventRecord) instance);
    }

    public final void addAllItems(ArrayList arrayList) {
        copyOnWrite();
        EventRecord.addAllItems((EventRecord) instance, arrayList);
    }
}
