/*
 * Turns rewarded-ad load outcomes into "rewarded" AdEventMessages tagged with the owner's ad id
 * and sends them through the owner's dispatcher. Failures carry an error code in extra; success
 * carries none.
 */
package ads.bidding;

import ads.client.LoadError;

public final class RewardedAdCallback extends RewardedAdCallbackBase {

  public final RewardedAdOwner owner;

  public RewardedAdCallback(RewardedAdOwner rewardedAdOwner) {
    owner = rewardedAdOwner;
  }

  @Override
  public void onAdFailedToLoadWithError(LoadError loadAdError) {
    AdEventMessage message = new AdEventMessage("rewarded");
    message.target = owner.adId;
    message.detail = "onRewardedAdFailedToLoad";
    // Both failure callbacks use the same detail string, so receivers see a LoadError's code and a
    // bare int code alike.
    message.extra = loadAdError.code;
    owner.dispatcher.dispatch(message);
  }
  @Override
  public void onAdFailedToLoad(int i) {
    AdEventMessage message = new AdEventMessage("rewarded");
    message.target = owner.adId;
    message.detail = "onRewardedAdFailedToLoad";
    message.extra = i;
    owner.dispatcher.dispatch(message);
  }
  @Override
  public void onAdLoaded() {
    AdEventMessage message = new AdEventMessage("rewarded");
    message.target = owner.adId;
    message.detail = "onRewardedAdLoaded";
    owner.dispatcher.dispatch(message);
  }
}
