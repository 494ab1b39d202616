package com.norlerel.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ui.slider.LoopPagerAdapter;

/**
 * A ViewPager that pages endlessly over a LoopPagerAdapter: item numbers given and returned are
 * real positions; when the pager settles on one of the adapter's two boundary copies it jumps,
 * without animation, to the real page the copy shows.
 */
public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
        init();
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                PagerAdapter adapter = getAdapter();
                if (state != SCROLL_STATE_IDLE || !(adapter instanceof LoopPagerAdapter)) {
                    return;
                }
                LoopPagerAdapter loopAdapter = (LoopPagerAdapter) adapter;
                int position = InfiniteViewPager.super.getCurrentItem();
                if (loopAdapter.getCount() > 1 && (position == 0 || position == loopAdapter.getCount() - 1)) {
                    InfiniteViewPager.super.setCurrentItem(loopAdapter.toRealPosition(position) + 1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter && adapter.getCount() > 1) {
            // start on the first real page, after the leading boundary copy
            super.setCurrentItem(1, false);
        }
    }

    @Override
    public int getCurrentItem() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopPagerAdapter && adapter.getCount() > 1) {
            return ((LoopPagerAdapter) adapter).toRealPosition(super.getCurrentItem());
        }
        return super.getCurrentItem();
    }

    /**
     * item is a real position; one past the last real page scrolls on to the trailing copy of the
     * first page, from where the pager jumps back to it.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopPagerAdapter && adapter.getCount() > 1) {
            super.setCurrentItem(item + 1, smoothScroll);
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }
}
