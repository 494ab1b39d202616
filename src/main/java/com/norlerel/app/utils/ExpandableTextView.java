package com.norlerel.app.utils;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that expands from its maxLines to its full height and collapses back, animated. The
 * toggle itself is run by app.detail.OnClickHandler with the Expand/Collapse listeners of this
 * package; this view holds the state: isAnimating is true while expanded, inProgress while an
 * animation runs.
 */
public class ExpandableTextView extends AppCompatTextView {
    public OnExpandListener onExpandListener;
    public TimeInterpolator expandInterpolator;
    public TimeInterpolator collapseInterpolator;
    /** The maxLines of the collapsed text, as inflated. */
    public final int originalMaxLines;
    public long animationDuration = 750L;
    public boolean isAnimating;
    public boolean inProgress;
    public int collapsedHeight;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.originalMaxLines = getMaxLines();
    }

    /** Sets the interpolator of both the expand and the collapse animation. */
    public void setInterpolator(TimeInterpolator interpolator) {
        this.expandInterpolator = interpolator;
        this.collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onCollapse(ExpandableTextView view);
    }
}
