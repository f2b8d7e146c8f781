/*
 * Called on every animator frame; copies the animated value to both dots of FirstSelect_Language,
 * so they fade together.
 */
package anim;

import android.animation.ValueAnimator;

import com.evvatec.audiorecorderapp.Language.FirstSelect_Language;

/** Pulses the two dots of the first-run language screen with the animator's alpha value. */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * mode is stored and never read.
     */
    public final int mode;
    public final FirstSelect_Language activity;

    public AnimatorUpdateHandler(int mode, FirstSelect_Language activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats; an int animator makes this cast throw
        // ClassCastException. Each dot is null-checked on its own, so a missing view skips only
        // its own update.
        float alpha = (Float) animation.getAnimatedValue();
        if (activity.firstDot != null) {
            activity.firstDot.setAlpha(alpha);
        }
        if (activity.secondDot != null) {
            activity.secondDot.setAlpha(alpha);
        }
    }
}
