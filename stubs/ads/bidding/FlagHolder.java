package ads.bidding;

/** Stands in for the ads SDK's flag definitions that the preference loader reads. */
public final class FlagHolder {
    public static final ConfigKey settingsFlag = new ConfigKey("gads:app_settings:override", false);

    private FlagHolder() {
    }
}
