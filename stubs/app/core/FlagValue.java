package app.core;

/**
 * Stands in for the measurement SDK's phenotype flag: its name and default value. Remote flag
 * values are not served here, so a flag answers its default.
 */
public class FlagValue {
    public final String name;
    public final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
