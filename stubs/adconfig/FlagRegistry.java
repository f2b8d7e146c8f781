package adconfig;

/**
 * Stands in for the ads SDK's singleton that holds the flag store. ClientSingletons, ClientConfig
 * and ConfigRegistry are the same singleton under other names.
 */
public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public static final FlagRegistry INSTANCE = instance;

    public final FlagStore flags = new FlagStore();
}
