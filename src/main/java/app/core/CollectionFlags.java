/*
 * Defines a single boolean config flag, defaulting to true, built against the measurement content
 * URI like ClickFlags.
 */
package app.core;

import app.flags.ConfigFlagsBuilder;

public final class CollectionFlags implements ResultMarker {
    public static final FlagValue COLLECTION_LOG_EVENT_AND_BUNDLE_V2 = new ConfigFlagsBuilder(MeasurementUri.contentUri(), false, true).defineBoolean("measurement.collection.log_event_and_bundle_v2", true);
}
