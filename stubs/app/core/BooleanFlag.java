package app.core;

/** Stands in for the measurement SDK's phenotype flag with a boolean value. */
public final class BooleanFlag extends FlagValue {
    public BooleanFlag(String name, boolean defaultValue) {
        super(name, defaultValue);
    }
}
