/*
 * Stacks pages in place and shows only those within half a page of the centre. Each visible page
 * rotates about the vertical axis by 900*(1+(1-|position|)) degrees, so it spins several turns as
 * it moves.
 */
package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TiltYPageTransformer implements ViewPager.PageTransformer {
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
            // Example: position -0.5 gives 900*1.5=1350 degrees, 270 past three full turns; at 0
            // it is 1800, exactly five turns.
            page.setRotationY(900 * ( 1 + (1 - Math.abs(position))));

        } else if (position <= 1.0f) { // (0,1]
            page.setAlpha(1.0f);
            page.setRotationY(-900 * ( 1 + ( 1 - Math.abs( position))));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0.0f);

        }
    }
}
