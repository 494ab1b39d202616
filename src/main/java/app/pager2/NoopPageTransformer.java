/*
 * A page transformer that leaves every page untouched, so ViewPager's default sliding applies.
 */
package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NoopPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
