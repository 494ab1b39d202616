/*
 * Stacks pages in place. Pages within half a page of the centre shrink to 1-|position| and spin by
 * 360*|position| degrees, with opposite signs on either side, and all other pages are set to GONE.
 */
package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager手势左右滑的动画们
 * 注意，只适用于当前页面的前一页和后一页的展示
 */

public class RotateScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());

        // A |position| of exactly 0.5 counts as visible here.
        if (Math.abs(position) <= 0.5) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1.f - Math.abs(position) );
            page.setScaleY(1.f - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }

        if (position < -1.0f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0.0f);
        } else if (position <= 0.0f) { // [-1, 0]
            page.setAlpha(1.0f);
            // Example: position -0.5 gives scale 0.5 and a rotation of 180 degrees; at 0 the page
            // is full size and unrotated.
            page.setRotation(360 * Math.abs(position));

        } else if (position <= 1.0f) { // (0,1]
            page.setAlpha(1.0f);
            page.setRotation(-360 * Math.abs( position));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0.0f);

        }
    }
}
