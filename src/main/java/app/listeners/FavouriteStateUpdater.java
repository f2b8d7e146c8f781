/*
 * Coroutine body that matches the full-screen player's favourite button to a looked-up
 * FavouriteItem. A null item counts as not a favourite; otherwise the item's isFavourite flag is
 * copied onto the activity. The icon and tint are then set to the same pair
 * FavouriteOrTrimClickListener uses for that state. The body changes views, so it has to run on
 * the main thread.
 */
package app.listeners;

import android.content.res.ColorStateList;

import databinding.FullScreenBinding;
import app.db.FavouriteItem;
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import com.evvatec.audiorecorderapp.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FavouriteStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    private final FavouriteItem favourite;
    private final FullScreenAudioView activity;

    public FavouriteStateUpdater(FavouriteItem favourite, FullScreenAudioView view, Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.favourite = favourite;
        this.activity = view;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // create copies the captured item and activity into a fresh instance; the scope argument
        // is not kept.
        return new FavouriteStateUpdater(favourite, activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        FavouriteStateUpdater updater = (FavouriteStateUpdater) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        // The body never suspends, so calling invokeSuspend directly finishes all the work before
        // invoke returns Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure result, this rethrows it before any view is
        // touched.
        ResultKt.throwOnFailure(result);
        if (favourite != null) {
            activity.isFavourite = favourite.isFavourite;
        } else {
            activity.isFavourite = false;
        }
        if (Boolean.valueOf(activity.isFavourite).equals(Boolean.TRUE)) {
            activity.getBinding().favouriteButton.setImageResource(R.drawable.unfavoriteicon);
            FullScreenBinding binding = activity.getBinding();
            ColorStateList tucked = ColorStateList.valueOf(activity.getResources().getColor(R.color.black));
            binding.favouriteButton.setImageTintList(tucked);
        } else {
            activity.getBinding().favouriteButton.setImageResource(R.drawable.favourite);
            FullScreenBinding binding2 = activity.getBinding();
            ColorStateList untucked = ColorStateList.valueOf(activity.getResources().getColor(R.color.White));
            binding2.favouriteButton.setImageTintList(untucked);
        }
        return Unit.INSTANCE;
    }
}
