package ads.bidding;

import ads.client.LoadError;

/** Stands in for RewardedAdCallbackBase of the Google Mobile Ads SDK (an internal class), as RewardedAdCallback uses it: only the called members, in their plainest form. */
public abstract class RewardedAdCallbackBase {
    public abstract void onAdFailedToLoadWithError(LoadError loadAdError);

    public abstract void onAdFailedToLoad(int i);

    public abstract void onAdLoaded();
}
