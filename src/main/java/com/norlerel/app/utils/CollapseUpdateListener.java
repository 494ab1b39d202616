package com.norlerel.app.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Sets the text view's height to each animated value of the collapse animation.
 */
public final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public CollapseUpdateListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        textView.setHeight((Integer) animation.getAnimatedValue());
    }
}
