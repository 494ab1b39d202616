package com.norlerel

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.VideoDetailBinding
import com.google.android.exoplayer2.ui.PlayerView
import com.norlerel.app.ui.contentDetail.ContentDetailFragment
import com.norlerel.app.state.AppSessionState
import app.home.NavigationClickListener
import app.api.ProfileApi
import app.data.local.UserPreferences
import app.databinding.SelectFavoriteBottomSheetBinding
import com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import androidx.core.os.bundleOf
import com.norlerel.app.ui.main.MainActivity
import com.norlerel.app.ui.videoDetail.VideoDetailFragment
import com.norlerel.app.ui.videoRows.VideoRowsFragment
import com.norlerel.videoPlayer.VideoPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Jobs 16 and 17 from the home screen against the backend stand-in: a video's detail with its
 * player, a video row's full list, and a content article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class VideoJobsTest {
    private lateinit var host: Host

    @Before
    fun start() {
        host = Host.start()
        // mother mode (the kids/mother switch): the home page has the articles and videos for parents
        AppSessionState.kidsMode = false
    }

    @After
    fun stop() {
        AppSessionState.kidsMode = true
        AppSessionState.isLoggedIn = false
        host.stop()
    }

    /**
     * Idles the main looper in steps of 100 ms, each after 100 ms of real time for the calls on
     * OkHttp's threads, until [what] gives a value, for at most 5 s.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        for (i in 0 until 50) {
            what()?.let { return it }
            Thread.sleep(100)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return what()
    }

    private fun findText(view: View, text: String): TextView? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The item of a list (a RecyclerView's child) that shows [text] on [root], once shown. */
    private fun item(root: View, text: String): View {
        var view: View = waitFor { findText(root, text) } ?: throw AssertionError("$text not shown")
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** The home tab, its screen shown. */
    private fun home(): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment
    }

    private fun shown(host: NavHostFragment): Fragment? = host.childFragmentManager.primaryNavigationFragment

    @Test
    fun aVideoShowsItsDetailAndPlaysItsFile() {
        val (activity, host) = home()
        // what a video item of a home row does on a click (ClickListener/MultiActionClickListener mode 2)
        host.navController.navigate(R.id.videoDetailFragment, bundleOf("videoId" to "v-sleep"))
        val screen = waitFor { shown(host) as? VideoDetailFragment }
        assertNotNull(screen)
        assertNotNull(waitFor { findText(screen!!.requireView(), "Healthy Sleep for Babies") })
        assertNotNull(findText(screen!!.requireView(), "Bedtime routines that help babies sleep."))

        DataBindingUtil.getBinding<VideoDetailBinding>(screen.requireView())!!.playButton.performClick()
        shadowOf(getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("https://dl.appstore.example/api/video-sleep.mp4", started.getStringExtra("videoId"))

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().get()
        val view = player.findViewById<PlayerView>(R.id.playerVideo)
        assertEquals("http://127.0.0.1:" + this.host.port() + "/dl.appstore.example/api/video-sleep.mp4",
            view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        val mode = view.resizeMode
        player.findViewById<View>(R.id.exo_collapse).performClick()
        assertTrue(view.resizeMode != mode)
        player.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun aVideoRowListsItsVideos() {
        val (_, host) = home()
        // what the "more" of a home video row does on a click (MultiActionClickListener mode 3)
        host.navController.navigate(R.id.videoRowsFragment, bundleOf("slug" to "mother-videos"))
        val screen = waitFor { shown(host) as? VideoRowsFragment }
        assertNotNull(screen)
        for (title in listOf("Healthy Sleep for Babies", "First Foods")) {
            assertNotNull(title, waitFor { findText(screen!!.requireView(), title) })
        }
    }

    @Test
    fun aContentItemOpensItsArticle() {
        val (_, host) = home()
        // the click listener of every content item of a home row
        NavigationClickListener.contentInstance.onClick(host.requireView())
        val screen = waitFor { shown(host) as? ContentDetailFragment }
        assertNotNull(screen)
        assertNotNull(waitFor { findText(screen!!.requireView(), "Reading Together") })
        assertNotNull(findText(screen!!.requireView(), "Reading aloud every day builds vocabulary and attention. "
                + "Pick short books, let the child turn the pages and ask about the pictures."))
    }

    /** Job 13 from a video: signed in, its bookmark button opens the sheet; choosing me bookmarks the video. */
    @Test
    fun aVideoBookmarkAsksForSignInThenIsSavedForMe() {
        val (_, host) = home()
        host.navController.navigate(R.id.videoDetailFragment, bundleOf("videoId" to "v-sleep"))
        val screen = waitFor { (shown(host) as? VideoDetailFragment)?.takeIf { it.getViewModel().ready } }!!
        val binding = DataBindingUtil.getBinding<VideoDetailBinding>(screen.requireView())!!
        // signed out, the bookmark asks for sign-in first
        binding.bookmarkButton.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.getMobileFragment, host.navController.currentDestination!!.id)
        host.navController.popBackStack()
        shadowOf(getMainLooper()).idle()
        KoinJavaComponent.get<UserPreferences>(UserPreferences::class.java).setToken(signInToken("09120000213"))
        AppSessionState.isLoggedIn = true
        binding.bookmarkButton.performClick()
        val sheet = waitFor { host.childFragmentManager.fragments.firstOrNull { it is SelectFavoriteBottomSheet } }
            as SelectFavoriteBottomSheet
        val root = sheet.requireView()
        val me = waitFor {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, 1080, root.measuredHeight)
            root.findViewById<View>(R.id.layoutMain)?.takeIf { it.isShown }
        }!!
        me.performClick()
        shadowOf(getMainLooper()).idle()
        (sheet.viewDataBinding as SelectFavoriteBottomSheetBinding).layoutChildA.performClick()
        val api = KoinJavaComponent.get<ProfileApi>(ProfileApi::class.java)
        assertNotNull(waitFor { runBlocking { api.getVideoBookmarks() }.body()!!.firstOrNull { it.id == "v-sleep" } })
        assertNotNull(waitFor { screen.getViewModel().videoDetail.value!!.takeIf { !sheet.isAdded && it.isBookmarked } })
        assertEquals(R.drawable.bookmark_fill, shadowOf(binding.bookmarkButton.drawable).createdFromResId)
    }
}
