package client;

/** Stands in for ResultInfo of the Google Mobile Ads SDK (an internal class), as ResultDispatcher uses it: only the called members, in their plainest form. */
public class ResultInfo {
}
