package adsignals;

import ads.bidding.TaskQueue;
/** Stands in for RecordStateObserver of the Google Mobile Ads SDK (an internal class), as TaskRunnable uses it: only the called members, in their plainest form. */
public class RecordStateObserver {
    public TaskQueue pendingQueue;
}
