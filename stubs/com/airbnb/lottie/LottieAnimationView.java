package com.airbnb.lottie;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Lottie's animation view with the short-named field that TaskCallable reads: p, whether
 * loaded compositions are cached by asset name. The served Lottie view has no such field, so it
 * does not fit.
 */
public class LottieAnimationView extends ImageView {
    public boolean p = true;

    public LottieAnimationView(Context context) {
        super(context);
    }
}
