package client;

/** Stands in for the ads SDK's flag singleton under the name that the library code reads; see adconfig.FlagRegistry. */
public final class ClientSingletons extends adconfig.FlagRegistry {
}
