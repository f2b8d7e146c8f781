package ads.format;

/** Stands in for the ads SDK's ad format. */
public enum AdFormatKind {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    APP_OPEN_AD
}
