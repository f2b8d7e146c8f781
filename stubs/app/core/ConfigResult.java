package app.core;

/** Stands in for ConfigResult of the Google measurement SDK (an internal class), as ConfigCallable uses it: only the called members, in their plainest form. */
public class ConfigResult {
    public ConfigResult(Object arg0, byte arg1) {
    }

    public ConfigResult(Object arg0) {
    }
}
