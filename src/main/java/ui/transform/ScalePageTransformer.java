/*
 * ViewPager page transformer that shrinks and fades pages according to their distance from a point
 * shifted by 0.08 from the current position. Scale runs from 1.0 down to a floor of 0.5, and alpha
 * runs from about 1.0 down to 0.8. The static fields are not read by the code in this class.
 */
package ui.transform;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.norlerel.R;

import ads.AdManager;
import analytics.AnalyticsTracker;
import app.init.AppContextHolder;
import config.ConfigProvider;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
    public static AdManager adManager;
    public static AppContextHolder appRouter;
    public static AnalyticsTracker analyticsTracker;
    public static ConfigProvider configProvider;

    @Override
    public void transformPage(@NonNull View view, float position) {
        Intrinsics.checkNotNullParameter(view, "page");
        // The 0.08 shift means the page sitting at position 0.08, rather than at 0, is the one
        // drawn at full size.
        float paddedPosition = (position - 0.08f);
        // Scale is 1 - 0.15*|p|, clamped to [0.5, 1]. At position 1.08 (p = 1) this gives 0.85,
        // and the 0.5 floor is reached at |p| ≈ 3.33.
        float scale = Math.min(1.0f, Math.max(0.5f, (1 - Math.abs(0.15f * paddedPosition))));
        view.setScaleX(scale);
        view.setScaleY(scale);
        // When p is exactly 0, alpha is left at whatever the view last had.
        if (!(paddedPosition == 0.0F)) {
            // Gives 0.5 - |p| for |p| below 0.5 and 0 otherwise. For p = 0.25 it is 0.25.
            float clamped = Math.max(0.5f, (1 - Math.abs(paddedPosition))) - 0.5f;
            // The [0, 0.5] value is mapped onto [0.8, ~1.0]. For p = 0.25: 0.2*(0.25/0.5) + 0.8 =
            // 0.9. Any |p| of 0.5 or more gives 0.8.
            float alpha = (0.19999999f * (clamped / 0.5f)) + 0.8f;
            view.setAlpha(alpha);
        }
    }
    
    /** Styleable attribute ids for the page indicator. */
  public static final int[] indicatorAttrs = {
            R.attr.padding_bottom,
            R.attr.padding_left,
            R.attr.padding_right,
            R.attr.padding_top,
            R.attr.selected_color,
            R.attr.selected_drawable,
            R.attr.selected_height,
            R.attr.selected_padding_bottom,
            R.attr.selected_padding_left,
            R.attr.selected_padding_right,
            R.attr.selected_padding_top,
            R.attr.selected_width,
            R.attr.shape,
            R.attr.unselected_color,
            R.attr.unselected_drawable,
            R.attr.unselected_height,
            R.attr.unselected_padding_bottom,
            R.attr.unselected_padding_left,
            R.attr.unselected_padding_right,
            R.attr.unselected_padding_top,
            R.attr.unselected_width,
            R.attr.visibility
  };
}
