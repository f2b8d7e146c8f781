package ads.bidding;

/** Stands in for the ads SDK's flag definitions that the library code reads, with their defaults. */
public final class ConfigKeys {
    public static final ConfigKey enableInterscroller = new ConfigKey("gads:interscroller_ad:enabled", false);
    public static final ConfigKey minNativeRenderVersion = new ConfigKey("gads:native:min_render_version", 0);
    public static final ConfigKey clickSignalsFlag = new ConfigKey("gads:js_click_signals:enabled", false);
    public static final ConfigKey FIXED_TEXT_ZOOM = new ConfigKey("gads:webview:fixed_text_zoom", false);

    private ConfigKeys() {
    }
}
