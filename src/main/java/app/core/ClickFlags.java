/*
 * Defines a single boolean config flag, defaulting to false, built against the measurement content
 * URI.
 */
package app.core;

import app.flags.ConfigFlagsBuilder;

public final class ClickFlags implements MeasurementValue {
    public static final FlagValue CLICK_IDENTIFIER_CONTROL = new ConfigFlagsBuilder(MeasurementUri.contentUri(), false, true).defineBoolean("measurement.service.click_identifier_control", false);
}
