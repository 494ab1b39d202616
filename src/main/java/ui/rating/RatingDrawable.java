/*
 * Builds a three-layer rating drawable: a background row of stars, a secondary-progress row and a
 * progress row. Both progress rows are wrapped in StarClipDrawable. Each star layer is a
 * StarDrawable whose tint comes from a theme color attribute. getStarLayer finds a layer by its
 * standard id and unwraps the clip wrapper where present. setStarCount pushes one repeat count to
 * all three StarDrawables so their stars line up.
 */
package ui.rating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.norlerel.R;

public class RatingDrawable extends LayerDrawable {
    
    public RatingDrawable(Context context, boolean fullColor) {
        // Layers are created before the ids are assigned; ids 0, 1 and 2 must match the array
        // order produced by createLayers.
        super(createLayers(context, fullColor));
        
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
    }
    
    private static Drawable[] createLayers(Context context, boolean fullColor) {
        Drawable[] drawables = new Drawable[3];
        
        int imageRes;
        int backgroundRes;
        
        // Both branches use these resource ids, so changing them affects both modes.
        imageRes = R.drawable.ic_star_fill;
        backgroundRes = R.drawable.ic_rate_yellow_empty;
        
        // Without fullColor, the background and secondary rows use the empty star, tinted
        // colorControlNormal and colorControlActivated respectively, and the progress row uses the
        // filled star tinted colorControlActivated.
        if (!fullColor) {
            drawables[0] = createStarLayer(backgroundRes, R.attr.colorControlNormal, context);
            drawables[1] = new StarClipDrawable(createStarLayer(R.drawable.ic_rate_yellow_empty, R.attr.colorControlActivated, context), 3, 1);
            drawables[2] = new StarClipDrawable(createStarLayer(imageRes, R.attr.colorControlActivated, context), 3, 1);
        }
        else {
            // In full-color mode the background is the filled star in colorControlHighlight, so
            // unfilled stars still appear solid.
            drawables[0] = createStarLayer(imageRes, R.attr.colorControlHighlight, context);
            
            Drawable fillStar = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_star_fill);
            StarDrawable maskedStarDrawable = new StarDrawable(fillStar);
            // mutate is called before tinting. StarDrawable.mutate mutates the wrapped drawable,
            // so the color filter that draw later applies does not leak into other drawables
            // loaded from the same resource.
            maskedStarDrawable.mutate();
            // A transparent tint makes the secondary-progress row draw nothing visible in this
            // mode.
            maskedStarDrawable.setTint(Color.TRANSPARENT);
            
            drawables[1] = new StarClipDrawable(maskedStarDrawable, 3, 1);
            drawables[2] = new StarClipDrawable(createStarLayer(imageRes, R.attr.colorControlActivated, context), 3, 1);
        }
        
        return drawables;
    }
    
    public static Drawable createStarLayer(int drawableId, int colorAttr, Context context) {
        StarDrawable starDrawable;
        int tintColor;
        
        // Resolves the single attribute against the context's theme. getColor falls back to 0 when
        // the attribute is not set, giving a fully transparent tint.
        TypedArray a = context.obtainStyledAttributes(new int[]{colorAttr});
        
        try {
            tintColor = a.getColor(0, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the color throws.
            a.recycle();
        }
        
        Drawable starDrawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        
        starDrawable = new StarDrawable(starDrawable2);
        // mutate comes before setTint for the same reason as in createLayers: the tint then stays
        // with this layer's own copy.
        starDrawable.mutate();
        starDrawable.setTint(tintColor);
        
        return starDrawable;
    }
    
    @SuppressLint("NewApi")
    public final StarDrawable getStarLayer(int id) {
        // Returns null for an id that no layer carries. This method then either throws or fails on
        // the cast.
        Drawable layerDrawable = findDrawableByLayerId(id);
        
        if (id != android.R.id.background) {
            // Only the three ids set in the constructor are accepted; any other id throws
            // RuntimeException.
            if (id != android.R.id.progress && id != android.R.id.secondaryProgress)
                throw new RuntimeException();
            // progress layers are wrapped in a clip drawable
            return (StarDrawable) ((StarClipDrawable) layerDrawable).drawable;
        }
        
        return (StarDrawable) layerDrawable;
    }
    
    /**
     * Every layer must get the same count, or the stars in the clipped progress rows would not
     * line up with the background stars. A count of 0 makes draw skip all copies, and a negative
     * count switches the layer to tiling.
     */
    public void setStarCount(int starCount) {
        StarDrawable starDrawable = getStarLayer(android.R.id.background);
        starDrawable.repeatCount = starCount;
        starDrawable.invalidateSelf();
        
        starDrawable = getStarLayer(android.R.id.secondaryProgress);
        starDrawable.repeatCount = starCount;
        starDrawable.invalidateSelf();
        
        starDrawable = getStarLayer(android.R.id.progress);
        starDrawable.repeatCount = starCount;
        starDrawable.invalidateSelf();
    }
    
}
