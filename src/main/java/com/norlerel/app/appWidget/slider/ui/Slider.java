/*
 * Builds its child views on each setItems call; the constructors leave the frame empty. The
 * pager's adapter gets a wrapper click listener that reads the itemClickListener field at click
 * time. A page-change listener moves the indicator selection to each newly selected page, so the
 * pager and indicator stay in step.
 */
package com.norlerel.app.appWidget.slider.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.norlerel.R;

import java.util.List;

import app.indicator.IndicatorView;
import app.slider.ImageRequest;
import ui.slider.SliderAdapter;

/**
 * An image slider: a ViewPager over the slides with a row of page indicators at the bottom. Slide
 * clicks go to the listener set with setItemClickListener (it may be set after the items).
 */
public class Slider extends FrameLayout {
    /**
     * Read on every click, so a listener set after setItems still applies, and while it is null
     * clicks do nothing.
     */
    public AdapterView.OnItemClickListener itemClickListener;
    public ViewPager viewPager;
    public IndicatorView indicatorView;

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Shows the slides. The indicator drawables may be null: the default circle indicators are
     * drawn then.
     */
    public void setItems(List<? extends ImageRequest> items, Drawable selectedIndicator, Drawable unselectedIndicator) {
        // Drops the pager and indicator from any earlier call, so calling setItems again replaces
        // the slides instead of stacking a second pager.
        removeAllViews();
        viewPager = new ViewPager(getContext());
        // The framework saves and restores a view's state only when the view has an id.
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new SliderAdapter(getContext(), items, null, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        }));
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int indicatorSize = getResources().getDimensionPixelSize(R.dimen.default_indicator_size);
        indicatorView = new IndicatorView(getContext(), selectedIndicator, unselectedIndicator, 0, indicatorSize, true);
        // One indicator per slide, with the first marked to match the pager's start page, 0.
        indicatorView.setSlides(items.size());
        indicatorView.selectIndicator(0);
        // Added after the pager, so the frame draws the indicator on top of the slides.
        addView(indicatorView);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.selectIndicator(position);
            }
        });
    }
}
