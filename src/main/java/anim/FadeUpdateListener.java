/*
 * Per-frame listener that copies the animated value onto the done button of Change_Language.
 */
package anim;

import android.animation.ValueAnimator;

import com.evvatec.audiorecorderapp.Language.Change_Language;

/** Pulses the confirm button of the change-language screen with the animator's alpha value. */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Change_Language activity;

    public FadeUpdateListener(int mode, Change_Language activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs a float animator. There is no null check, so binding and doneButton must exist
        // before the animation starts.
        float alpha = (Float) animation.getAnimatedValue();
        activity.binding.doneButton.setAlpha(alpha);
    }
}
