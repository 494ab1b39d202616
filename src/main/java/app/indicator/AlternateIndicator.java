package app.indicator;

import android.content.Context;

/**
 * Indicator type 3: a dash, the rounded square of RoundSquareIndicator twice as wide as it is high.
 */
public class AlternateIndicator extends RoundSquareIndicator {

    /**
     * Starts with the unselected drawable; the width set by BaseIndicator is doubled.
     */
    public AlternateIndicator(Context context, int size, boolean mustAnimateChange) {
        super(context, size, mustAnimateChange);
        getLayoutParams().width = this.size * 2;
    }
}
