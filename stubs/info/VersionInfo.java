package info;

/** Stands in for VersionInfo of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class VersionInfo {
    public int clientVersion;
}
