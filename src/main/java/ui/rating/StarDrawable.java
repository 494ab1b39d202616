/*
 * Drawable wrapper whose repeatCount (-1 by default) selects tiling, or that many centered copies,
 * when TintDrawable.draw renders wrappedDrawable.
 */
package ui.rating;

import android.graphics.drawable.Drawable;

public class StarDrawable extends TintDrawable {
    public int repeatCount = -1;
    public Drawable wrappedDrawable;
    
    public StarDrawable(Drawable wrappedDrawable) {
        this.wrappedDrawable = wrappedDrawable;
    }
    
    @Override
    public Drawable mutate() {
        // Keeps the mutated result and returns this, so callers hold on to the wrapper rather than
        // the inner drawable.
        this.wrappedDrawable = wrappedDrawable.mutate();
        return this;
    }
}
