package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeInPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Set on every call; a larger distance softens the 3D skew.
        page.setCameraDistance(20000);

        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);

        } else if (position <= 0f) { // [-1,0]
            page.setAlpha(1f);
            // The left page hinges on its right edge and the right page on its left; at -0.5 it
            // turns 45°.
            page.setPivotX(page.getWidth());
            page.setRotationY(90f * Math.abs(position));

        } else if (position <= 1f) { // (0,1]
            page.setAlpha(1f);
            page.setPivotX(0);
            page.setRotationY(-90f * Math.abs(position));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
