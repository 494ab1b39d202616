/*
 * Builds the category tab as a two-page pager under a tab strip: the fragment_category binding
 * only supplies the root view, and onViewCreated finds the tab layout and pager inside it. The
 * pager's adapter creates the app-category page at position 0 and the game page at any other
 * position, while TabLayoutMediator labels each tab from TAB_TITLES by the same index.
 */
package com.norlerel.app.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norlerel.R;

import app.category2.AppCategoryFragment;
import app.databinding.TabPagerContentBinding;
import app.game.GameFragment;

/**
 * Start screen of the category tab (fragment_category): a tab for the app categories and one for
 * the game rows.
 */
public final class CategoryFragment extends Fragment {
    /**
     * Its length is the page count, so a third title would add a third page, and that page would
     * also be a GameFragment.
     */
    public static final String[] TAB_TITLES = {"برنامه‌ها", "بازی‌ها"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TabPagerContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager2 pager = view.findViewById(R.id.viewpagerContainer);
        // Passing this fragment ties the pages to its child fragment manager and lifecycle.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new AppCategoryFragment() : new GameFragment();
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        // attach() must come after setAdapter, because the mediator needs the adapter's count to
        // create the tabs.
        new TabLayoutMediator(tabLayout, pager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }
}
