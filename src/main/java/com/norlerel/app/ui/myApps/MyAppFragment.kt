/*
 * Shows the user's apps and videos as two swipeable pages under a tab strip, and inflates
 * fragment_my_app without data binding. The back button uses the shared
 * ScreenClickListener.myAppsInstance. The pager builds CategoryAppsFragment at position 0 and
 * CategoryVideosFragment at any other position, and TabLayoutMediator names each tab from titles
 * by the same index.
 */
package com.norlerel.app.ui.myApps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.home.ScreenClickListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norlerel.R
import ui.categoryvideos.CategoryVideosFragment

/**
 * "Apps and films" screen: two tabs, the apps page (updates, installed, bought, bookmarked) and
 * the videos page (bought, bookmarked).
 */
class MyAppFragment : Fragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Its size is the page count, so it must stay in step with the branches of createFragment.
     */
    private val titles = arrayOf("برنامه‌ها", "فیلم‌ها")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener(ScreenClickListener.myAppsInstance)
        val pager = view.findViewById<ViewPager2>(R.id.viewPagerItems)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) CategoryAppsFragment() else CategoryVideosFragment()
        }
        // Runs after the adapter is set, since attach needs the adapter to build the tabs.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabs), pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
