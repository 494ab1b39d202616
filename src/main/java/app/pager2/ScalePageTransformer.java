/*
 * Pages within one page of the centre shrink and fade to 1-|position|, but never below scale 0.65
 * or alpha 0.3; pages farther out become fully transparent.
 */
package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position >= -1 && position <= 1) {
            page.setScaleX(Math.max(0.65f, 1 - Math.abs(position)));
            page.setScaleY(Math.max(0.65f, 1 - Math.abs(position)));
            page.setAlpha(Math.max(0.3f, 1 - Math.abs(position)));
        }else{
            page.setAlpha(0);
        }
    }
}
