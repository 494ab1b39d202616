/*
 * Stacks pages in place and fades each one by its distance from the centre: alpha is 1 at position
 * 0 and 0 at ±1.
 */
package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager手势左右滑的动画们
 * 注意，只适用于当前页面的前一页和后一页的展示
 */

public class FadePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        // 由0渐显
        page.setAlpha(1f - Math.abs(position));
    }
}
