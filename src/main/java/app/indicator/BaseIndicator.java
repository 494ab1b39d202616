package app.indicator;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.norlerel.R;

/**
 * Base class for the indicator views. Subclass it to create your own indicator.
 */
public abstract class BaseIndicator extends AppCompatImageView {

    /**
     * Tracks the last applied state so repeated calls with the same value do not restart the
     * animation.
     */
    public boolean selected = false;

    // Indicator size in px
    public int size;
    // Whether or not the state must be changed with animations
    public boolean mustAnimateChange;


    /**
     * size is in px; 0 selects the default size from resources.
     */
    public BaseIndicator(Context context, int size, boolean mustAnimateChange) {
        super(context);

        // Gets the size of the indicator
        this.size = size;
        this.mustAnimateChange = mustAnimateChange;
        if (size == 0) {
            this.size = (int) getResources().getDimension(R.dimen.default_indicator_size);
        }

        // Sets the params and margins
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.size, this.size);
        // Horizontal margins only, so neighbouring indicators sit two margins apart.
        int margins = getResources().getDimensionPixelSize(R.dimen.default_indicator_margins);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(margins, 0, margins, 0);

        setLayoutParams(params);
    }

    /**
     * Method to change the state of the indicator
     *
     * @param selected Whether or not the indicator must be selected
     */
    public void setIndicatorSelected(boolean selected) {
        // Same-state calls are ignored, leaving any running scale animation untouched.
        if (this.selected != selected) {
            // Animate only when requested, otherwise apply the change instantly
            if (mustAnimateChange) {
                if (selected) animateGrow(150);
                else animateShrink(150);
            } else {
                // Duration 0 still applies the scale, so a selected indicator stays 1.3x larger
                // without visible motion.
                if (selected) animateGrow(0);
                else animateShrink(0);
            }

            // Save the state
            this.selected = selected;
        }
    }

    /**
     * Scales the indicator from its enlarged size back to its normal size
     */
    public final void animateShrink(int duration) {
        // 0.5f pivots at the view's centre; fill-after keeps the final scale after it ends.
        ScaleAnimation mAnimation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(duration);
        mAnimation.setFillAfter(true);
        startAnimation(mAnimation);
    }

    /**
     * Scales the indicator up to show it as selected
     */
    public final void animateGrow(int duration) {
        ScaleAnimation mAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(duration);
        mAnimation.setFillAfter(true);
        startAnimation(mAnimation);
    }

    public void setMustAnimateChange(boolean mustAnimateChange) {
        this.mustAnimateChange = mustAnimateChange;
    }
}
