package ui.rating;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

/**
 * A clip drawable (clipped by the level, as a progress layer is) that keeps the drawable it
 * clips reachable, so the star layer inside can be changed.
 */
public class StarClipDrawable extends ClipDrawable {
    public final Drawable drawable;

    public StarClipDrawable(Drawable drawable, int gravity, int orientation) {
        super(drawable, gravity, orientation);
        this.drawable = drawable;
    }
}
