package com.norlerel

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.andrognito.patternlockview.PatternLockView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlerel.app.state.AppSessionState
import com.norlerel.app.ui.contentDetail.ContentDetailFragment
import com.norlerel.app.ui.home.HomeFragment
import com.norlerel.app.ui.main.MainActivity
import com.norlerel.app.ui.main.motherLogin.LoginMotherDialog
import com.norlerel.app.ui.videos.VideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home rows, the kids/mother switch on home, the videos tab. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var host: Host

    @Before
    fun start() {
        host = Host.start()
    }

    @After
    fun stop() {
        host.stop()
    }

    private fun rows(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    /** Draws a pattern through the dots given as indexes 0..8 of the 3x3 grid. */
    private fun draw(lock: PatternLockView, vararg dots: Int) {
        if (lock.width == 0) Host.layOut(lock)
        val cell = lock.width / 3f
        val rowH = lock.height / 3f
        val t = SystemClock.uptimeMillis()
        dots.forEachIndexed { i, d ->
            val x = cell * (d % 3) + cell / 2
            val y = rowH * (d / 3) + rowH / 2
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0))
        }
        val d = dots.last()
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + dots.size, MotionEvent.ACTION_UP,
            cell * (d % 3) + cell / 2, rowH * (d / 3) + rowH / 2, 0))
    }

    /** The activity is made again in the theme, once: the new one stays for some seconds. */
    private fun remadeOnce(controller: ActivityController<MainActivity>, old: MainActivity, theme: Int): MainActivity {
        assertNotNull(Host.await { controller.get() !== old })
        val made = controller.get()
        assertEquals(theme, shadowOf(made).callGetThemeResId())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertSame(made, controller.get())
        return made
    }

    @Test
    fun homeShowsTheKidsRowsAndARowOpensItsList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = Host.screen(activity, 0) as HomeFragment
        val list = home.viewDataBinding.mList
        assertNotNull("home rows arrive", Host.await { rows(list) > 0 })
        // home-kids/true has 8 rows: the header feeds the banner slider, the other 7 are listed
        assertEquals(7, rows(list))
        assertEquals(3, home.viewDataBinding.mSlider.viewPager.adapter!!.count)
        // the slides' images come from the backend stand-in
        assertNotNull("a slide's image", Host.await {
            Host.find(home.viewDataBinding.mSlider) { it.id == R.id.sliderImage && (it as ImageView).drawable != null }.isNotEmpty()
        })
        Host.layOut(list)
        // the first listed row is "New for kids": its "more" opens the row's full list
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.btnMore).performClick()
        shadowOf(getMainLooper()).idle()
        val nav = NavHostFragment.findNavController(home)
        assertEquals(R.id.appListFragment, nav.currentDestination!!.id)
        assertEquals("kids-new", nav.currentBackStackEntry!!.arguments!!.getString("id"))
        nav.popBackStack()
        shadowOf(getMainLooper()).idle()
        // back on home, an app of the row opens its detail
        Host.layOut(list)
        val apps = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.appHorizontalListView)
        Host.layOut(apps)
        apps.getChildAt(0).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.appDetailFragment, nav.currentDestination!!.id)
        assertEquals("com.kidlab.abc", nav.currentBackStackEntry!!.arguments!!.getString("packageName"))
    }

    /** Each article of the mother's home opens itself. */
    @Test
    fun eachArticleOfTheMotherHomeOpensItself() {
        AppSessionState.kidsMode = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        for (title in listOf("Screen Time Tips", "Reading Together")) {
            Host.item(root, title).performClick()
            shadowOf(getMainLooper()).idle()
            val article = Host.screen(activity, 0) as ContentDetailFragment
            assertNotNull(title, Host.await { Host.layOut(root); Host.findText(article.requireView(), title) })
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(getMainLooper()).idle()
        }
    }

    /** The store closed right after the switch back to kids mode, before its theme is applied: it closes cleanly. */
    @Test
    fun theStoreClosedRightAfterTheSwitchClosesCleanly() {
        signIn("09120000006")
        AppSessionState.kidsMode = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(getMainLooper()).idle()
        controller.get().findViewById<View>(R.id.layoutSwitch).performClick()
        assertTrue(AppSessionState.kidsMode)
        controller.pause().stop().destroy()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(controller.get().isDestroyed)
    }

    @Test
    fun theSwitchAsksForSignInThenOpensMotherModeWithAPattern() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        var home = Host.screen(activity, 0) as HomeFragment
        // signed out: the switch opens the sign-in screen
        activity.findViewById<View>(R.id.layoutSwitch).performClick()
        shadowOf(getMainLooper()).idle()
        val nav = NavHostFragment.findNavController(home)
        assertEquals(R.id.getMobileFragment, nav.currentDestination!!.id)
        nav.popBackStack()
        shadowOf(getMainLooper()).idle()

        signIn("09120000005")
        activity.findViewById<View>(R.id.layoutSwitch).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.loginToMotherSection, nav.currentDestination!!.id)
        val dialog = home.parentFragmentManager.fragments.filterIsInstance<LoginMotherDialog>().single()
        // the dialog fetches the profile, then registers the name and a pattern
        Host.await { dialog.viewModel.getAuthService().prefs.getString("userProfile", "")!!.isNotEmpty() }
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.eTxtName).setText("Sara")
        draw(view.findViewById(R.id.patternLockView), 0, 1, 2, 5)
        view.findViewById<View>(R.id.btnRegister).performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(dialog.viewModel.getAuthService().getBoolean("patternIsSaved", false))
        // another pattern is refused: a toast says so, the dialog stays and the mode stays kids
        draw(view.findViewById(R.id.patternLockView), 0, 3, 6)
        view.findViewById<View>(R.id.btnRegister).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("الگو به صورت صحیح وارد نشده است", ShadowToast.getTextOfLatestToast())
        assertTrue(AppSessionState.kidsMode && dialog.isAdded)
        assertEquals(R.id.loginToMotherSection, nav.currentDestination!!.id)
        // the same pattern opens the mother section
        draw(view.findViewById(R.id.patternLockView), 0, 1, 2, 5)
        view.findViewById<View>(R.id.btnRegister).performClick()
        assertNotNull(Host.await { !AppSessionState.kidsMode && nav.currentDestination!!.id == R.id.homeFrag })
        activity = remadeOnce(controller, activity, R.style.AppThemeMotherMode)
        // home-mother is loaded (7 rows)
        assertNotNull(Host.await { home.viewModel.itemsLiveData.value?.size == 7 })
        // its header feeds the top slider (two slides); its banner is the first listed row
        val mother = Host.await { (Host.screen(activity, 0) as? HomeFragment)?.takeIf { rows(it.viewDataBinding.mList) > 0 } }!!
        Host.layOut(activity.window.decorView)
        assertEquals(2, mother.viewDataBinding.mSlider.viewPager.childCount)
        assertTrue(mother.viewDataBinding.mSlider.viewPager.isShown)
        assertTrue(mother.viewDataBinding.mList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.imageBanner).isShown)

        // the videos tab shows the mother's video page: its slider row and two listed rows
        Host.await { Host.screen(activity, 0)?.view != null }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.video
        shadowOf(getMainLooper()).idle()
        val videos = Host.screen(activity, 1) as VideoFragment
        assertNotNull(Host.await { rows(videos.viewDataBinding.recyclerView as RecyclerView) == 2 })
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.home
        shadowOf(getMainLooper()).idle()

        // the switch takes the signed-in mother straight back to kids mode
        home = Host.screen(activity, 0) as HomeFragment
        activity.findViewById<View>(R.id.layoutSwitch).performClick()
        assertTrue(AppSessionState.kidsMode)
        activity = remadeOnce(controller, activity, R.style.AppTheme)
        assertNotNull(Host.await { home.viewModel.itemsLiveData.value?.size == 8 })
    }

    @Test
    fun theVideosTabShowsTheKidsVideoRows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .selectedItemId = R.id.video
        shadowOf(getMainLooper()).idle()
        val videos = Host.screen(activity, 1) as VideoFragment
        val list = videos.viewDataBinding.recyclerView as RecyclerView
        assertNotNull("video rows arrive", Host.await { rows(list) > 0 })
        // video-kids: the slider row feeds the slider, one video row is listed
        assertEquals(1, rows(list))
    }
}
