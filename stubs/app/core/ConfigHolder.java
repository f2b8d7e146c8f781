package app.core;

/** Stands in for ConfigHolder of the Google measurement SDK (an internal class), as ConfigCallable uses it: only the called members, in their plainest form. */
public class ConfigHolder {
    public Object primary;

    public Object secondary;
}
