package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);

        } else if (position <= 0f) { // [-1,0]
            // The left and current pages keep full size and no offset.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);

        } else if (position <= 1f) { // (0,1]
            // The right page is held in place while it shrinks and fades: at 0.5, alpha and scale
            // are both 0.5.
            page.setTranslationX(-position * page.getWidth());
            page.setAlpha(1f - Math.abs(position));
            page.setScaleX(1f - Math.abs(position));
            page.setScaleY(1f - Math.abs(position));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
