/*
 * Declares four boolean measurement flags, built once from one builder bound to the measurement
 * URI. Each flag has a key and a default value.
 */
package app.core;

import app.flags.ConfigFlagsBuilder;

// Session stitching flags for measurement.
public final class SessionStitchingFlags implements Marker {

	public static final BooleanFlag sessionStitchingClientDevFlag;
	public static final BooleanFlag sessionStitchingFirstOpenFixFlag;
	public static final BooleanFlag sessionStitchingEnabledFlag;
	public static final BooleanFlag linkSstToSidFlag;

	static {
		// This block runs once during class initialization. All four flags come from this builder
		// and default to true except measurement.session_stitching_token_enabled, which defaults
		// to false.
		ConfigFlagsBuilder builder = new ConfigFlagsBuilder(MeasurementUri.getUri(), true, true);
		sessionStitchingClientDevFlag = builder.createFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
		sessionStitchingFirstOpenFixFlag = builder.createFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
		sessionStitchingEnabledFlag = builder.createFlag("measurement.session_stitching_token_enabled", false);
		linkSstToSidFlag = builder.createFlag("measurement.link_sst_to_sid", true);
	}
}
