package com.norlerel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.norlerel.app.ui.children.BabyFragment
import com.norlerel.app.ui.children.addChild.AddChildFragment
import com.norlerel.app.ui.feature.selectDate.SelectDateTimeFragment
import com.norlerel.app.ui.feature.selectImageAvatar.SelectImageAvatarBottomSheet
import com.norlerel.app.ui.profile.ProfileFragment
import com.shawnlin.numberpicker.NumberPicker
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.LoginApi
import app.api.ProfileApi
import app.data.local.UserPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.norlerel.app.ui.main.MainActivity
import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** Jobs 20-22, the signed-in profile: bookmarked and bought lists, the profile edit, the children. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var host: Host

    @Before
    fun start() {
        host = Host.start()
    }

    /**
     * The device is on a network with internet, as the app checks before each request (set once
     * the home tab has started, whose rows are another job's).
     */
    private fun online() {
        // the device is on a network with internet, as the app checks before each request
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @After
    fun stop() {
        host.stop()
    }

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    /** Signs in through the backend as the login screens do and saves the token as they do. */
    private fun signIn(mobile: String) {
        get<UserPreferences>().setToken(signInToken(mobile))
    }

    private var activity: MainActivity? = null

    /** Runs the main looper (for ms of clock), then measures and lays out the window as a frame does. */
    private fun idle(ms: Long = 0) {
        if (ms == 0L) shadowOf(getMainLooper()).idle() else shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
        activity?.window?.decorView?.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    private fun layoutWindow() = idle(50)

    /** Measures and lays out a window's root (a sheet's) as a frame does. */
    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    /** The sheet (a dialog destination) open over the profile tab. */
    private inline fun <reified T : Fragment> sheet(activity: MainActivity): T =
        (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#4") as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    /** Idles up to 5 s until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        for (i in 0 until 50) {
            Thread.sleep(100)
            idle(100)
            if (condition()) return
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun openProfile(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        this.activity = activity
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.profile
        idle()
        online()
        return activity
    }

    private fun screen(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#4") as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** Clicks the clickable view that holds the text, as a finger on that label does. */
    private fun click(root: View, text: String) {
        var view: View? = views(root).firstOrNull { it is TextView && it.text.toString() == text }
        assertNotNull("no \"$text\" on screen: " + generateSequence(root) { it.parent as? View }.map { it.javaClass.simpleName + ":" + it.visibility + ":" + it.width + ":" + it.isAttachedToWindow }.toList() + views(root).filter { it is TextView }.map { (it as TextView).text.toString() + "/" + it.isShown }, view)
        while (view != null && !view.isClickable) view = view.parent as? View
        assertTrue(view!!.performClick())
        repeat(5) { idle(50) }
    }

    private fun list(fragment: Fragment): RecyclerView =
        views(fragment.requireView()).first { it is RecyclerView } as RecyclerView

    @Test
    fun bookmarkedAppsAndVideosAreListedAndNothingBought() {
        signIn("09120000020")
        runBlocking {
            assertEquals(200, get<ProfileApi>().getBookmark("application", "com.kidlab.abc").code())
            assertEquals(200, get<ProfileApi>().getBookmark("video", "v-train").code())
        }
        val activity = openProfile()
        click(screen(activity).requireView(), "برنامه‌ها و فیلم‌های من")
        val myApps = screen(activity)
        click(myApps.requireView(), "نشان‌شده‌ها")
        val bookmarks = screen(activity)
        waitFor("the bookmarked app") { list(bookmarks).adapter?.itemCount == 1 }
        activity.onBackPressed()
        idle()
        click(screen(activity).requireView(), "خریدها")
        assertEquals(View.VISIBLE, screen(activity).requireView().findViewById<View>(R.id.lottiNoItem).visibility)
        activity.onBackPressed()
        idle()
        // the films tab: its bookmarked and bought videos
        screen(activity).requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        repeat(5) { idle(50) }
        click(screen(activity).requireView(), "ویدیوهای نشان‌شده")
        val videos = screen(activity)
        waitFor("the bookmarked video") { list(videos).adapter?.itemCount == 1 }
        activity.onBackPressed()
        idle()
        click(screen(activity).requireView(), "ویدیوهای خریداری‌شده")
        assertEquals(View.VISIBLE, screen(activity).requireView().findViewById<View>(R.id.lottiNoItem).visibility)
    }

    @Test
    fun theEditedProfileIsSavedOnTheBackend() {
        signIn("09120000021")
        val activity = openProfile()
        click(screen(activity).requireView(), "ویرایش پروفایل")
        val edit = screen(activity).requireView()
        waitFor("the profile") { views(edit.findViewById<View>(R.id.txtInputPhoneNumber))
            .any { it is TextView && it.text.toString() == "09120000021" } }
        edit.findViewById<TextView>(R.id.edtTxtName).text = "Sara"
        edit.findViewById<TextView>(R.id.edtTxtEmail).text = "sara@example.com"
        // the photo opens the mother's avatars (7-10): the second one is tapped and confirmed
        assertTrue(edit.findViewById<View>(R.id.imgProfile).performClick())
        idle()
        val avatars = sheet<SelectImageAvatarBottomSheet>(activity).requireView()
        layOut(avatars.rootView)
        assertTrue((views(avatars).first { it is RecyclerView } as RecyclerView).getChildAt(1).performClick())
        click(avatars, "تایید")
        assertEquals(R.drawable.avatar8, shadowOf(edit.findViewById<ImageView>(R.id.imgProfile).drawable).createdFromResId)
        // the birthday field opens the date sheet: 17 Mordad 1370 is picked and saved
        assertTrue(edit.findViewById<View>(R.id.edtTxtBirthDay).performClick())
        idle()
        val date = sheet<SelectDateTimeFragment>(activity).requireView()
        date.findViewById<NumberPicker>(R.id.numberPickerYear).value = 1370
        date.findViewById<NumberPicker>(R.id.numberPickerMonth).value = 5
        date.findViewById<NumberPicker>(R.id.numberPickerDay).value = 17
        assertTrue(date.findViewById<View>(R.id.btnSave).performClick())
        idle()
        assertEquals("1370 / 5 / 17", edit.findViewById<TextView>(R.id.edtTxtBirthDay).text.toString())
        assertTrue(edit.findViewById<View>(R.id.btnSaveInfo).performClick())
        waitFor("the saved profile") { runBlocking { get<ProfileApi>().getUserProfile().body()!!.name == "Sara" } }
        val saved = runBlocking { get<ProfileApi>().getUserProfile().body()!! }
        assertEquals("sara@example.com", saved.email)
        assertEquals("1370/5/17", saved.birthday)
        assertEquals(R.drawable.avatar8.toString(), saved.image)
        // the profile shows the avatar; the edit screen opened again reads the birthday back
        waitFor("the profile screen") { screen(activity) is ProfileFragment }
        val profile = screen(activity).requireView()
        assertEquals(R.drawable.avatar8, shadowOf(profile.findViewById<ImageView>(R.id.imgProfile).drawable).createdFromResId)
        click(profile, "ویرایش پروفایل")
        val again = screen(activity).requireView()
        waitFor("the saved birthday") { again.findViewById<TextView>(R.id.edtTxtBirthDay).text.toString() == "1370/5/17" }
    }

    @Test
    fun aChildNameOfOneLetterIsRefusedWithAMessage() {
        signIn("09120000023")
        val activity = openProfile()
        click(screen(activity).requireView(), "کودکان من")
        click(screen(activity).requireView(), "افزودن کودک")
        val form = screen(activity).requireView()
        form.findViewById<TextView>(R.id.txtName).text = "N"
        click(form, "دختر")
        assertTrue(form.findViewById<View>(R.id.btnAddOrEditChild).performClick())
        idle(500)
        assertEquals("لطفا نام مناسب برای فرزند خود وارد کنید", ShadowToast.getTextOfLatestToast())
        assertTrue(screen(activity) is AddChildFragment)
        assertTrue(runBlocking { get<ProfileApi>().getChildren().body()!!.isEmpty() })
    }

    @Test
    fun childrenAreAddedEditedAndDeletedAfterAConfirmation() {
        signIn("09120000022")
        val activity = openProfile()
        click(screen(activity).requireView(), "کودکان من")
        click(screen(activity).requireView(), "افزودن کودک")
        var form = screen(activity).requireView()
        form.findViewById<TextView>(R.id.txtName).text = "Nika"
        click(form, "دختر")
        assertTrue(form.findViewById<View>(R.id.btnAddOrEditChild).performClick())
        waitFor("the added child") { runBlocking { get<ProfileApi>().getChildren().body()!!.size == 1 } }
        val child = runBlocking { get<ProfileApi>().getChildren().body()!![0] }
        assertEquals("Nika", child.name)
        assertEquals("girl", child.gender)

        // the list shows the child; its edit button opens the form with the child read back
        waitFor("the children list") { screen(activity) is BabyFragment && list(screen(activity)).adapter?.itemCount == 1 }
        layoutWindow()
        val item = { list(screen(activity)).getChildAt(0) }
        assertTrue(item().findViewById<View>(R.id.btnEdit).performClick())
        idle(100)
        form = screen(activity).requireView()
        waitFor("the child's name") { form.findViewById<TextView>(R.id.txtName).text.toString() == "Nika" }
        form.findViewById<TextView>(R.id.txtName).text = "Nika Sara"
        assertTrue(form.findViewById<View>(R.id.btnAddOrEditChild).performClick())
        waitFor("the edited child") { runBlocking { get<ProfileApi>().getChild(child.id!!).body()!!.name == "Nika Sara" } }

        // delete asks first: no keeps the child, yes deletes it (once the list has reloaded the edited child)
        waitFor("the edited child in the list") {
            screen(activity) is BabyFragment && list(screen(activity)).adapter?.itemCount == 1
                && views(list(screen(activity))).any { it is TextView && it.text.toString() == "Nika Sara" }
        }
        layoutWindow()
        for (answer in intArrayOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            assertTrue(item().findViewById<View>(R.id.btnDelete).performClick())
            idle()
            val question = screen(activity).childFragmentManager.findFragmentByTag("dialogQuestion") as DialogFragment
            assertTrue((question.dialog as AlertDialog).getButton(answer).performClick())
            idle(500)
            if (answer == DialogInterface.BUTTON_NEGATIVE) {
                assertEquals(1, runBlocking { get<ProfileApi>().getChildren().body()!!.size })
            }
        }
        waitFor("the deleted child") { runBlocking { get<ProfileApi>().getChildren().body()!!.isEmpty() } }
        waitFor("the emptied list: " + screen(activity)) { list(screen(activity)).adapter?.itemCount == 0 }
    }
}
