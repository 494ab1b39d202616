/*
 * Flips pages about the horizontal axis while holding every page over the pager's centre. Only
 * pages within half a page of the centre are visible.
 */
package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthFlipXPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Translating by -position*width cancels the pager's scroll, stacking the pages in place.
        page.setTranslationX(-position * page.getWidth());

        page.setCameraDistance(1000000000);
        page.setVisibility(position < 0.5 && position > -0.5 ? View.VISIBLE : View.INVISIBLE);

        if (position < -1.0f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0.0f);
        } else if (position <= 0.0f) { // [-1, 0]
            page.setAlpha(1.0f);
            // Example: position -0.5 gives 180*(1+0.5)=270 degrees, and position 0 gives 360, a
            // full turn that looks unrotated.
            page.setRotationX(180 * ( 1 + (1 - Math.abs(position))));

        } else if (position <= 1.0f) { // (0,1]
            page.setAlpha(1.0f);
            page.setRotationX(-180 * ( 1 + ( 1 - Math.abs( position))));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0.0f);

        }
    }
}
