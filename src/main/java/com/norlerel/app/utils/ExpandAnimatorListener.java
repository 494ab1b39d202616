/*
 * TextView.setHeight in the update listener pins both the min and max height, so this listener
 * resets both and returns the layout height to WRAP_CONTENT, which lets the fully shown text size
 * itself. Setting isAnimating to true marks the view as expanded, and setting inProgress to false
 * clears the running flag.
 */
package com.norlerel.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * At the end of the expand animation: frees the height again and marks the view expanded.
 */
public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final TextView textView;

    public ExpandAnimatorListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        textView.setMaxHeight(Integer.MAX_VALUE);
        textView.setMinHeight(0);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(layoutParams);
        ExpandableTextView view = (ExpandableTextView) textView;
        view.isAnimating = true;
        view.inProgress = false;
    }
}
