/*
 * Indicator whose backgrounds are the parent IndicatorView's selected and unselected drawables,
 * read again at each selection change, so replacing them on the parent affects later changes.
 */
package app.indicator;

import android.content.Context;

public class DrawableIndicator extends BaseIndicator {

    public final IndicatorView parent;

    public DrawableIndicator(IndicatorView parent, Context context, int size, boolean mustAnimateChange) {
        super(context, size, mustAnimateChange);
        this.parent = parent;
    }

    @Override
    public void setIndicatorSelected(boolean selected) {
        super.setIndicatorSelected(selected);
        if (selected) setBackground(parent.selectedDrawable);
        else setBackground(parent.unselectedDrawable);
    }
}
