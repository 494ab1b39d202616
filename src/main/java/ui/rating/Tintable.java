package ui.rating;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Implemented by objects allowing to specify tint for drawables.
 */

public interface Tintable {
    /** Set drawable tint color, using the color integer. */
    void setTint(int colorValue);
    
    /** Set drawable tint color, using the specified color state list.
     * @param tint the color state list to apply to the drawable.
     */
    void setTintList(ColorStateList tint);
    
    /** Set the blending mode used to apply the tint (has effect only if {@link #setTint(int)} or
     * {@link #setTintList(ColorStateList)} is called) to the drawable. */
    void setTintMode(PorterDuff.Mode tintMode);
}
