package app.flags;

import android.net.Uri;

import app.core.BooleanFlag;
import app.core.FlagValue;

/**
 * Stands in for the measurement SDK's phenotype flag factory: defines named flags with their
 * defaults for one content URI. The other packages' ConfigFlagsBuilder names point here.
 */
public class ConfigFlagsBuilder {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean preferGservices;

    public ConfigFlagsBuilder(Uri uri, boolean skipGservices, boolean preferGservices) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        // The URI and both booleans are ignored; phenotype flags would use them to look up values.
        this.preferGservices = preferGservices;
    }

    public BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    public BooleanFlag createFlag(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public BooleanFlag defineBoolean(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public FlagValue longFlag(long defaultValue, String name) {
        return new FlagValue(name, defaultValue);
    }
}
