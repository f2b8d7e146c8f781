package adsignals;

/** Stands in for SignalRequest of the Google Mobile Ads SDK (an internal class), as TaskRunnable uses it: only the called members, in their plainest form. */
public class SignalRequest {
    public Object params;

    public Object signalDictionary;

    public String responseData;
}
