package com.norlerel.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * At the end of the collapse animation: restores the original maxLines, frees the height again
 * and marks the view collapsed.
 */
public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final TextView textView;

    public CollapseAnimatorListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExpandableTextView view = (ExpandableTextView) textView;
        view.isAnimating = false;
        view.inProgress = false;
        view.setMaxLines(view.originalMaxLines);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
    }
}
