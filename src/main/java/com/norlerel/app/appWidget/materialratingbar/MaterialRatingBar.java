package com.norlerel.app.appWidget.materialratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import ui.rating.RatingDrawable;

/**
 * A rating bar drawn with the star layers of ui.rating.RatingDrawable (empty stars in the normal
 * colour, filled stars in the activated colour), one star tile per numStars.
 */
public class MaterialRatingBar extends AppCompatRatingBar {
    public RatingDrawable ratingDrawable;

    public MaterialRatingBar(Context context) {
        super(context);
        init();
    }

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ratingDrawable = new RatingDrawable(getContext(), false);
        ratingDrawable.setStarCount(getNumStars());
        setProgressDrawable(ratingDrawable);
    }

    @Override
    public void setNumStars(int numStars) {
        super.setNumStars(numStars);
        if (ratingDrawable != null) {
            ratingDrawable.setStarCount(numStars);
        }
    }
}
