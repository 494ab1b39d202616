package app.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norlerel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View that holds one indicator per slide. The indicator style is chosen by the indicatorType
 * variable unless both custom drawables are given.
 */
public class IndicatorView extends LinearLayout {
    /**
     * Set to the requested slide count at the end of setSlides, whatever number of indicators was
     * added.
     */
    public int slideCount;

    public boolean mustAnimateIndicators = true;
    public List<BaseIndicator> indicators = new ArrayList<>();

    public final Context context;

    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;

    public int indicatorType;

    public int indicatorSize;

    public IndicatorView(Context context,
            Drawable selectedDrawable,
            Drawable unselectedDrawable,
            int indicatorType,
            int indicatorSize,
            boolean mustAnimateIndicators) {
        super(context);

        this.context = context;

        // GENERAL ATTRIBUTES
        this.selectedDrawable = selectedDrawable;
        this.unselectedDrawable = unselectedDrawable;
        this.indicatorType = indicatorType;

        this.indicatorSize = indicatorSize;
        this.mustAnimateIndicators = mustAnimateIndicators;

        setOrientation(HORIZONTAL);
        // Height is twice the indicator size, so a selected indicator scaled 1.3x still fits. For
        // example, size 20 px gives a height of 40 px and a selected size of 26 px.
        // A size of 0 means the indicators use their default size, so the height is twice that.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                (this.indicatorSize > 0 ? this.indicatorSize : (int) getResources().getDimension(R.dimen.default_indicator_size)) * 2);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        int bottomPadding = getResources().getDimensionPixelSize(R.dimen.default_indicator_margins);
        // The bottom margin is twice the per-indicator margin.
        params.setMargins(0, 0, 0, bottomPadding * 2);

        setLayoutParams(params);
    }

    /**
     * Updates the indicator number to adapt to the new slide number
     *
     * @param slides Number of slides
     */
    public void setSlides(int slides) {
        // Removes previous indicators
        removeAllViews();
        // Clearing the list together with the views keeps it aligned with the child views.
        indicators.clear();
        slideCount = 0;

        for (int i = 0; i < slides; i++) {
            // Creates indicators based on the selected type
            ImageView indicator;
            slideCount++;

            // Uses the custom drawables if both are set, or the built-in type otherwise
            if (selectedDrawable != null && unselectedDrawable != null) {
                // Custom drawables override indicatorType. The unselected drawable is set here
                // because DrawableIndicator sets no background in its constructor.
                indicator = new DrawableIndicator(this, context, indicatorSize, mustAnimateIndicators);
                indicator.setBackground(unselectedDrawable);
            } else {
                // 0 gives a circle, 1 a square, 2 a rounded square and 3 AlternateIndicator.
                switch (indicatorType) {
                    case 0:
                        indicator = new CircleIndicator(context, indicatorSize, mustAnimateIndicators);
                        break;
                    case 1:
                        indicator = new SquareIndicator(context, indicatorSize, mustAnimateIndicators);
                        break;
                    case 2:
                        indicator = new RoundSquareIndicator(context, indicatorSize, mustAnimateIndicators);
                        break;
                    case 3:
                        indicator = new AlternateIndicator(context, indicatorSize, mustAnimateIndicators);
                        break;
                    default:
                        // Unknown types get no indicator
                        continue;
                }
            }

            // New indicators start unselected; call selectIndicator afterwards to mark one.
            indicators.add((BaseIndicator) indicator);
            addView(indicator);
        }
        slideCount = slides;
    }


    /**
     * Selects one of the indicators, receiving the indicator position
     *
     * @param id Indicator position (starting in 0)
     */
    public void selectIndicator(int id) {
        // An id outside 0 to size - 1 deselects every indicator.
        for (int i = 0; i < indicators.size(); i++) {
            BaseIndicator indicator = indicators.get(i);

            if (i == id) indicator.setIndicatorSelected(true);
            else indicator.setIndicatorSelected(false);
        }
    }

    /**
     * Changes the behavior of the indicator on what to do when the state changes
     *
     * @param mustAnimateIndicators Whether or not the indicator change must be animated
     */
    public void setMustAnimateIndicators(boolean mustAnimateIndicators) {
        this.mustAnimateIndicators = mustAnimateIndicators;
        // Applies to the existing indicators too, not only to the ones setSlides creates later.
        for (BaseIndicator indicator : indicators) indicator.setMustAnimateChange(mustAnimateIndicators);
    }
}
