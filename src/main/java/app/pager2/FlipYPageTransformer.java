/*
 * Flips pages about the vertical axis while holding each page over the pager's centre. Pages more
 * than half a page from the centre are hidden.
 */
package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FlipYPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());

        page.setCameraDistance(12000);
        page.setVisibility(position < 0.5 && position > -0.5 ? View.VISIBLE : View.INVISIBLE);

        if (position < -1.0f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0.0f);
        } else if (position <= 0.0f) { // [-1, 0]
            page.setAlpha(1.0f);
            // Example: position -0.25 gives 180*1.75=315 degrees, and at 0 the page makes a full
            // 360-degree turn that looks unrotated.
            page.setRotationY(180 * ( 1 + (1 - Math.abs(position))));

        } else if (position <= 1.0f) { // (0,1]
            page.setAlpha(1.0f);
            page.setRotationY(-180 * ( 1 + ( 1 - Math.abs( position))));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0.0f);

        }
    }
}
