/*
 * Declares feature flags that steer how audience filters are evaluated. All of them are read
 * through one content URI obtained from MeasurementUri. A single ConfigFlagsBuilder creates every
 * flag from its key and a default value. The three flags kept in public static fields all default
 * to false.
 */
package app.core;

import android.net.Uri;
import app.flags.ConfigFlagsBuilder;

public final class AudienceFlags implements FlagSource {

  public static final BooleanFlag refreshEventCountFilterTimestamp;

  public static final BooleanFlag useBundleEndTimestampForNonSequenceFilters;

  public static final BooleanFlag useBundleTimestampForEventCountFilters;


  static {
    Uri uri = MeasurementUri.getContentUri();
    ConfigFlagsBuilder deviceConfigFlags = new ConfigFlagsBuilder(uri, false, true);
    deviceConfigFlags.createFlag(
        "measurement.service.audience.fix_skip_audience_with_failed_filters", true);
    refreshEventCountFilterTimestamp = deviceConfigFlags.createFlag(
        "measurement.audience.refresh_event_count_filters_timestamp", false);
    useBundleEndTimestampForNonSequenceFilters = deviceConfigFlags.createFlag(
        "measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
    useBundleTimestampForEventCountFilters = deviceConfigFlags.createFlag(
        "measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
  }
}
