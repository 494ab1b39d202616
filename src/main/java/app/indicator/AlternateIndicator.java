package app.indicator;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.norlerel.R;

/**
 * Indicator type 3: a dash, a rounded bar twice as wide as it is high.
 */
public class AlternateIndicator extends BaseIndicator {

    /**
     * Starts with the unselected drawable; the width set by BaseIndicator is doubled.
     */
    public AlternateIndicator(Context context, int size, boolean mustAnimateChange) {
        super(context, size, mustAnimateChange);
        getLayoutParams().width = this.size * 2;
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_round_square_unselected, null));
    }

    @Override
    public void setIndicatorSelected(boolean selected) {
        super.setIndicatorSelected(selected);

        if (selected)
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_round_square_selected, null));
        else
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_round_square_unselected, null));
    }
}
