/*
 * Runs as a coroutine body after a save. It hides the controls, stops the recording and increments
 * the shared launch counter in MainActivity. It shows an interstitial only when the counter equals
 * the configured threshold, the network is connected and the ads status equals "on", ignoring
 * case. In every other case it navigates to the listen fragment.
 */
package app.recording;

import app.ads2.AdsHelper;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PostSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordFragment fragment;

    public PostSaveContinuation(RecordFragment recordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recordFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a fresh instance bound to the same fragment, so every invoke starts
        // from a clean coroutine state.
        return new PostSaveContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored by create; only the continuation is used.
        return ((PostSaveContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any UI work.
        ResultKt.throwOnFailure(obj);
        this.fragment.hideControls();
        this.fragment.stopRecording();
        MainActivity.sLaunchCount++;
        // The test is equality, not at-least. With a threshold of 3, only the third increment
        // matches; a counter already past 3 keeps missing until it is set back to 0, as
        // ViewUpdateTask's default mode does.
        if (MainActivity.sLaunchCount == AdsHelper.getInterHomeCount(this.fragment.requireActivity())) {
            if (AdsHelper.isNetworkConnected(this.fragment.requireActivity())) {
                if (kotlin.text.StringsKt.equals(AdsHelper.getAdsStatus(this.fragment.requireActivity()), "on", true)) {
                    this.fragment.showInterstitialAd();
                } else {
                    this.fragment.navigateToListenFragment();
                }
            } else {
                this.fragment.navigateToListenFragment();
            }
        } else {
            this.fragment.navigateToListenFragment();
        }
        return Unit.INSTANCE;
    }
}
