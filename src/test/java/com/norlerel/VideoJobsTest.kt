package com.norlerel

import android.os.Looper.getMainLooper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.api.ProfileApi
import app.databinding.SelectFavoriteBottomSheetBinding
import app.databinding.VideoDetailBinding
import com.google.android.exoplayer2.ui.PlayerView
import com.norlerel.app.state.AppSessionState
import com.norlerel.app.ui.contentDetail.ContentDetailFragment
import com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet
import com.norlerel.app.ui.home.HomeFragment
import com.norlerel.app.ui.main.MainActivity
import com.norlerel.app.ui.videoDetail.VideoDetailFragment
import com.norlerel.app.ui.videoRows.VideoRowsFragment
import com.norlerel.videoPlayer.VideoPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the home screen against the backend stand-in: a video's detail with its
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
        host.stop()
    }

    /** The store started, its home screen shown. */
    private fun home(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity to Host.screen(activity, 0) as HomeFragment
    }

    /** Taps "Healthy Sleep for Babies" in the home's video row; returns its detail once loaded. */
    private fun openVideo(activity: MainActivity, home: HomeFragment): VideoDetailFragment {
        Host.item(home.requireView(), "Healthy Sleep for Babies").performClick()
        return Host.await { (Host.screen(activity, 0) as? VideoDetailFragment)?.takeIf { it.getViewModel().ready } }
            ?: throw AssertionError("the video's detail not shown")
    }

    @Test
    fun aVideoShowsItsDetailAndPlaysItsFile() {
        val (activity, home) = home()
        val screen = openVideo(activity, home)
        assertNotNull(Host.await { Host.findText(screen.requireView(), "Healthy Sleep for Babies") })
        assertNotNull(Host.findText(screen.requireView(), "Bedtime routines that help babies sleep."))
        // its one category, with no separator after it
        assertEquals("Parenting", DataBindingUtil.getBinding<VideoDetailBinding>(screen.requireView())!!.categoryText.text.toString())
        Host.item(screen.requireView(), "A bath, then a book: it works for us.")

        DataBindingUtil.getBinding<VideoDetailBinding>(screen.requireView())!!.playButton.performClick()
        shadowOf(getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("https://dl.appstore.example/api/video-sleep.mp4", started.getStringExtra("videoId"))

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().get()
        val view = player.findViewById<PlayerView>(R.id.playerVideo)
        assertEquals("http://127.0.0.1:" + host.port() + "/dl.appstore.example/api/video-sleep.mp4",
            view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        val mode = view.resizeMode
        player.findViewById<View>(R.id.exo_collapse).performClick()
        assertTrue(view.resizeMode != mode)
        player.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun aVideoRowListsItsVideos() {
        val (activity, home) = home()
        // the "more" of the home's video row
        val list = home.viewDataBinding.mList
        list.findContainingItemView(Host.item(list, "Healthy Sleep for Babies"))!!.findViewById<View>(R.id.btnMore).performClick()
        val screen = Host.await { Host.screen(activity, 0) as? VideoRowsFragment }
        assertNotNull(screen)
        for (title in listOf("Healthy Sleep for Babies", "First Foods")) {
            assertNotNull(title, Host.await { Host.findText(screen!!.requireView(), title) })
        }
    }

    @Test
    fun aContentItemOpensItsArticle() {
        val (activity, home) = home()
        // an article of the home's articles row
        Host.item(home.requireView(), "Reading Together").performClick()
        val screen = Host.await { Host.screen(activity, 0) as? ContentDetailFragment }
        assertNotNull(screen)
        assertNotNull(Host.await { Host.findText(screen!!.requireView(), "Reading Together") })
        assertNotNull(Host.findText(screen!!.requireView(), "Reading aloud every day builds vocabulary and attention. "
                + "Pick short books, let the child turn the pages and ask about the pictures."))
        // the apps of the article
        Host.item(screen.requireView(), "ABC Garden")
        Host.item(screen.requireView(), "Number Train")
    }

    /** Signed in, a video's bookmark button opens the sheet; choosing me bookmarks the video. */
    @Test
    fun aVideoBookmarkAsksForSignInThenIsSavedForMe() {
        val (activity, home) = home()
        val screen = openVideo(activity, home)
        val nav = NavHostFragment.findNavController(screen)
        val binding = DataBindingUtil.getBinding<VideoDetailBinding>(screen.requireView())!!
        // signed out, the bookmark asks for sign-in first
        binding.bookmarkButton.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.getMobileFragment, nav.currentDestination!!.id)
        nav.popBackStack()
        shadowOf(getMainLooper()).idle()
        signIn("09120000213")
        binding.bookmarkButton.performClick()
        val sheet = Host.await { screen.parentFragmentManager.fragments.firstOrNull { it is SelectFavoriteBottomSheet } }
            as SelectFavoriteBottomSheet
        val root = sheet.requireView()
        val me = Host.await {
            Host.layOut(root)
            root.findViewById<View>(R.id.layoutMain)?.takeIf { it.isShown }
        }!!
        me.performClick()
        shadowOf(getMainLooper()).idle()
        (sheet.viewDataBinding as SelectFavoriteBottomSheetBinding).layoutChildA.performClick()
        val api = KoinJavaComponent.get<ProfileApi>(ProfileApi::class.java)
        assertNotNull(Host.await { runBlocking { api.getVideoBookmarks() }.body()!!.firstOrNull { it.id == "v-sleep" } })
        assertNotNull(Host.await { screen.getViewModel().videoDetail.value!!.takeIf { !sheet.isAdded && it.isBookmarked } })
        assertEquals(R.drawable.bookmark_fill, shadowOf(binding.bookmarkButton.drawable).createdFromResId)
    }
}
