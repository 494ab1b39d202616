/*
 * Square indicator that switches between an unselected and a selected square drawable from
 * resources, on top of the scale animation the superclass runs when the selection changes.
 */
package app.indicator;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.norlerel.R;

public class SquareIndicator extends BaseIndicator {

    public SquareIndicator(Context context, int size, boolean mustAnimateChange) {
        super(context, size, mustAnimateChange);
        // Starts with the unselected drawable, matching the superclass's selected flag, which
        // starts false.
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_square_unselected, null));
    }

    @Override
    public void setIndicatorSelected(boolean selected) {
        super.setIndicatorSelected(selected);

        // The background is reloaded on every call, even when the state is unchanged and no
        // animation runs.
        if (selected)
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_square_selected, null));
        else
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_square_unselected, null));
    }
}
