/*
 * Base drawable that stores alpha, an explicit color filter and a tint, and draws a StarDrawable's
 * wrapped drawable scaled to its own height. A tint set through setTint, setTintList or
 * setTintMode is turned by updateTintFilter into a PorterDuffColorFilter. draw applies either the
 * explicit filter or the tint filter to the wrapped drawable, then tiles it or places repeatCount
 * copies across the width. The constant state hands back this same instance.
 */
package ui.rating;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class TintDrawable extends Drawable implements Tintable {
    /**
     * 255 is fully opaque, the top of the 0–255 alpha range.
     */
    public int alpha = 255;
    public ColorFilter colorFilter;
    public TintState constantState;
    public PorterDuffColorFilter tintFilter;
    public ColorStateList tintList;
    /**
     * SRC_IN keeps the wrapped drawable's shape through its alpha and replaces its colors with the
     * tint color.
     */
    public PorterDuff.Mode tintMode =  PorterDuff.Mode.SRC_IN;
    
    public TintDrawable() {
        this.constantState = new TintState();
    }
    
    @Override
    public void draw(Canvas usingCanvas) {
        // Drawing is skipped when the bounds have zero width or height.
        Rect bnd = getBounds();
        if (bnd.width() == 0 || bnd.height() == 0)
            return;
        int sc = usingCanvas.save();
        usingCanvas.translate(bnd.left, bnd.top);
        // The cast means only StarDrawable subclasses can draw; any other subclass throws
        // ClassCastException here.
        StarDrawable self = (StarDrawable) this;
        Drawable wd = self.wrappedDrawable;

        int totalWidth = bnd.width();
        int width = totalWidth;
        
        int totalHeight = bnd.height();
        
        wd.setAlpha(self.alpha);
        
        ColorFilter filter = self.colorFilter;
        // An explicit color filter takes priority over the tint filter. If neither is set, the
        // wrapped drawable keeps whatever filter it already had.
        if(filter == null)
            filter = self.tintFilter;
        
        if (filter != null) {
            self.wrappedDrawable.setColorFilter(filter);
        }
        
        int h = self.wrappedDrawable.getIntrinsicHeight();
        
        // The same height-based factor is used on both axes, so stars keep their aspect ratio. For
        // example, a height of 48 with an intrinsic height of 24 gives a factor of 2.
        float multX = (float) totalHeight / h;
        float multY = (float) totalHeight / h;
        
        usingCanvas.scale(multX, multY);
        
        int curOffset;
        // The width is converted into the unscaled coordinates used for setBounds. Continuing the
        // example, a width of 240 becomes 120.
        float widthInScale = width / multX;
        if (self.repeatCount < 0) {
            // Tile the drawable across the whole width
            int wd2 = self.wrappedDrawable.getIntrinsicWidth();
            // With an intrinsic width of 24 and a scaled width of 120, copies start at offsets 0,
            // 24, 48, 72 and 96, giving five stars. The last copy may overrun the width.
            for (curOffset = 0; curOffset < widthInScale; curOffset += wd2) {
                self.wrappedDrawable.setBounds(curOffset, 0, curOffset + wd2, h);
                self.wrappedDrawable.draw(usingCanvas);
            }
        } else {
            // Center each copy in its own equal-width slot
            final int REPEAT_COUNT = self.repeatCount;
            // With 5 copies over 120, each slot is 24 wide. Centers fall at 12, 36 and so on, and
            // each copy spans half its intrinsic width on either side of its center.
            float spaceWidth = widthInScale / REPEAT_COUNT;
            for (int i = 0; i < REPEAT_COUNT; ++i) {
                int wd2 = self.wrappedDrawable.getIntrinsicWidth();
                float center = (i + 0.5f) * spaceWidth;
                float halfWidth = wd2 / 2f;
                self.wrappedDrawable.setBounds(Math.round(center - halfWidth), 0, Math.round(center + halfWidth), h);
                self.wrappedDrawable.draw(usingCanvas);
            }
        }
        // Restoring to the saved count undoes both the translate and the scale for later drawing
        // on the canvas.
        usingCanvas.restoreToCount(sc);
    }
    
    @Override
    public int getAlpha() {
        return this.alpha;
    }
    
    @Override
    public ColorFilter getColorFilter() {
        return this.colorFilter;
    }
    
    @Override
    public ConstantState getConstantState() {
        return this.constantState;
    }
    
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
    
    @Override
    public boolean isStateful() {
        // State changes matter only when the tint list varies by state. In that case onStateChange
        // rebuilds the filter for the new state.
        return this.tintList != null && this.tintList.isStateful();
    }
    
    @Override
    public boolean onStateChange(int[] state) {
        // Returns true whenever a tint list and mode are set, even if the resolved color has not
        // changed, so the framework redraws the drawable.
        return updateTintFilter();
    }
    
    @Override
    public void setAlpha(int alpha) {
        // Only an actual change triggers invalidateSelf, which avoids needless redraws.
        if(this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }
    
    @Override
    public void setColorFilter(ColorFilter cf) {
        this.colorFilter = cf;
        invalidateSelf();
    }
    
    @Override
    public void setTint(int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }
    
    @Override
    public void setTintList(ColorStateList tint) {
        this.tintList = tint;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }
    
    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }
    
    public final boolean updateTintFilter() {
        // A tint filter is built only when both a list and a mode are set. Passing a null mode
        // through setTintMode removes the tint.
        if (this.tintList != null && this.tintMode != null) {
            // The color is chosen for the drawable's current state, and 0 (transparent) is used
            // when that state has no match.
            int color = this.tintList.getColorForState(getState(), 0);
            this.tintFilter = new PorterDuffColorFilter(color, this.tintMode);
            return true;
        } else {
            // Reports a change only if an existing filter was cleared, so clearing an already
            // empty tint does not cause a redraw.
            boolean changed = this.tintFilter != null;
            this.tintFilter = null;
            return changed;
        }
    }
    
    /**
     * newDrawable returns the owning instance rather than a copy, so everyone who obtains a
     * drawable from this state shares its tint, alpha and bounds.
     */
    public class TintState extends ConstantState {
        public TintState() {
        }
        
        @Override
        public int getChangingConfigurations() {
            return 0;
        }
        
        @Override
        public Drawable newDrawable() {
            return TintDrawable.this;
        }
    }
}
