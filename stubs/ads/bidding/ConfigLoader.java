package ads.bidding;

/**
 * AdMob SDK internal under a short name: the banner loader's state (its view container, the
 * playback controller and the remote ad service that AdListenerWrapper's mode 5 refreshes). The ad
 * stand-ins never create one.
 */
public class ConfigLoader {
    public Object container;
    public Object controller;
    public Object service;
}
