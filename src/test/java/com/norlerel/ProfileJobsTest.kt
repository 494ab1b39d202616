/*
 * Robolectric tests of the signed-in profile tab (index 4), run against the backend that Host
 * starts. A test signs in, opens the profile tab and clicks labelled views. It checks the results
 * twice: on screen, and directly on the backend through ProfileApi calls fetched from the global
 * Koin context and run with runBlocking. The activity field lets idle() lay out the current window
 * after every looper run, which Host.findText's isShown check and the RecyclerView children depend
 * on. Backend state is also arranged through ProfileApi before the UI opens, as with bookmarks,
 * children and a delete made outside the screen.
 */
package com.norlerel

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ProfileApi
import app.ui.dialog.NoInternetDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.norlerel.app.ui.children.BabyFragment
import com.norlerel.data.networking.requestModel.AddChildrenRequestBody
import com.norlerel.app.ui.children.addChild.AddChildFragment
import com.norlerel.app.ui.feature.selectDate.SelectDateTimeFragment
import com.norlerel.app.ui.feature.selectImageAvatar.SelectImageAvatarBottomSheet
import com.norlerel.app.ui.main.MainActivity
import com.norlerel.app.ui.profile.ProfileFragment
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The signed-in profile: bookmarked and bought lists, the profile edit, the children. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var host: Host

    @Before
    fun start() {
        // Must run before any activity is built, so the network and the backend setting are in
        // place.
        host = Host.start()
    }

    @After
    fun stop() {
        host.stop()
    }

    /**
     * Resolves the same Koin singletons the app uses, so API calls here reach the same backend.
     */
    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    /**
     * Null until openProfile or a restart sets it; idle() only lays out a window while it is set.
     */
    private var activity: MainActivity? = null

    /** Runs the main looper (for ms of clock), then measures and lays out the window as a frame does. */
    private fun idle(ms: Long = 0) {
        // With 0, only tasks already due run; with ms, the looper clock advances by that much and
        // runs delayed tasks too.
        if (ms == 0L) shadowOf(getMainLooper()).idle() else shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
        // The layout gives views their sizes, so list children are created and isShown can pass.
        activity?.window?.decorView?.let { Host.layOut(it) }
    }

    /** The sheet (a dialog destination) open over the profile tab. */
    private inline fun <reified T : Fragment> sheet(activity: MainActivity): T =
        Host.screen(activity, 4).parentFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Builds the activity, records it for idle(), then selects the profile tab so
     * Host.screen(activity, 4) is the profile screen.
     */
    private fun openProfile(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        this.activity = activity
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.profile
        idle()
        return activity
    }

    /** Clicks the clickable view that holds the text, as a finger on that label does. */
    private fun click(root: View, text: String) {
        // findText returns only a shown text view whose text matches exactly; otherwise the
        // assertion below fails.
        var view: View? = Host.findText(root, text)
        assertNotNull("no \"$text\" on screen", view)
        // Walks up the parents because the label is often inside a clickable row rather than
        // clickable itself.
        while (view != null && !view.isClickable) view = view.parent as? View
        assertTrue(view!!.performClick())
        // Five steps of 50 ms (250 ms of clock), each followed by a layout, let the navigation and
        // quick backend replies settle.
        repeat(5) { idle(50) }
    }

    /**
     * Host.find walks the tree in preorder, so this is the first RecyclerView from the top of the
     * screen.
     */
    private fun list(fragment: Fragment): RecyclerView =
        Host.find(fragment.requireView()) { it is RecyclerView }.first() as RecyclerView

    @Test
    fun bookmarkedAppsAndVideosAreListedAndNothingBought() {
        signIn("09120000020")
        // Bookmarks are made on the backend directly, one app and one video, before the profile is
        // opened.
        runBlocking {
            assertEquals(200, get<ProfileApi>().getBookmark("application", "com.kidlab.abc").code())
            assertEquals(200, get<ProfileApi>().getBookmark("video", "v-train").code())
        }
        val activity = openProfile()
        // This label leads to the screen holding the apps and videos tabs used below.
        click(Host.screen(activity, 4).requireView(), "برنامه‌ها و فیلم‌های من")
        val myApps = Host.screen(activity, 4)
        click(myApps.requireView(), "نشان‌شده‌ها")
        val bookmarks = Host.screen(activity, 4)
        // Host.item throws if the bookmarked app does not appear in a list within the wait.
        Host.item(bookmarks.requireView(), "ABC Garden")
        activity.onBackPressed()
        idle()
        click(Host.screen(activity, 4).requireView(), "خریدها")
        // The empty-list animation is visible, so nothing is listed as bought.
        assertEquals(View.VISIBLE, Host.screen(activity, 4).requireView().findViewById<View>(R.id.lottiNoItem).visibility)
        activity.onBackPressed()
        idle()
        // the films tab: its bookmarked and bought videos
        Host.screen(activity, 4).requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // The tab switch gets the same settling time as a click.
        repeat(5) { idle(50) }
        click(Host.screen(activity, 4).requireView(), "ویدیوهای نشان‌شده")
        val videos = Host.screen(activity, 4)
        Host.item(videos.requireView(), "The Little Train")
        activity.onBackPressed()
        idle()
        click(Host.screen(activity, 4).requireView(), "ویدیوهای خریداری‌شده")
        assertEquals(View.VISIBLE, Host.screen(activity, 4).requireView().findViewById<View>(R.id.lottiNoItem).visibility)
    }

    @Test
    fun theEditedProfileIsSavedOnTheBackend() {
        signIn("09120000021")
        val activity = openProfile()
        click(Host.screen(activity, 4).requireView(), "ویرایش پروفایل")
        val edit = Host.screen(activity, 4).requireView()
        // Waits until the phone field shows the signed-in number, so the profile has loaded before
        // fields are overwritten.
        assertNotNull("the profile", Host.await { Host.findText(edit.findViewById(R.id.txtInputPhoneNumber), "09120000021") != null })
        edit.findViewById<TextView>(R.id.edtTxtName).text = "Sara"
        edit.findViewById<TextView>(R.id.edtTxtEmail).text = "sara@example.com"
        // the photo opens the mother's avatars (7-10): the second one is tapped (twice) and confirmed
        assertTrue(edit.findViewById<View>(R.id.imgProfile).performClick())
        idle()
        // The sheet is a dialog destination, found among the profile screen's sibling fragments,
        // and it must be the only one of its type.
        val avatars = sheet<SelectImageAvatarBottomSheet>(activity).requireView()
        // The sheet's view sits in its own window, so its own root is laid out; the activity's
        // layout does not reach it.
        Host.layOut(avatars.rootView)
        // The list is looked up again after each layout, since the first tap can rebind its
        // children.
        assertTrue((Host.find(avatars) { it is RecyclerView }.first() as RecyclerView).getChildAt(1).performClick())
        Host.layOut(avatars.rootView)
        assertTrue((Host.find(avatars) { it is RecyclerView }.first() as RecyclerView).getChildAt(1).performClick())
        click(avatars, "تایید")
        // The edit screen's image was created from the avatar8 resource.
        assertEquals(R.drawable.avatar8, shadowOf(edit.findViewById<ImageView>(R.id.imgProfile).drawable).createdFromResId)
        // the birthday field opens the date sheet: 17 Mordad 1370 is picked and saved
        assertTrue(edit.findViewById<View>(R.id.edtTxtBirthDay).performClick())
        idle()
        val date = sheet<SelectDateTimeFragment>(activity).requireView()
        // Values are set on the pickers directly; the save button then reads them.
        date.findViewById<NumberPicker>(R.id.numberPickerYear).value = 1370
        date.findViewById<NumberPicker>(R.id.numberPickerMonth).value = 5
        date.findViewById<NumberPicker>(R.id.numberPickerDay).value = 17
        assertTrue(date.findViewById<View>(R.id.btnSave).performClick())
        idle()
        // The field shows year, month and day separated by " / " with spaces, while the backend
        // stores them separated by "/" alone.
        assertEquals("1370 / 5 / 17", edit.findViewById<TextView>(R.id.edtTxtBirthDay).text.toString())
        assertTrue(edit.findViewById<View>(R.id.btnSaveInfo).performClick())
        // Each poll fetches the profile again, so the check passes once the save request has
        // reached the backend.
        assertNotNull("the saved profile", Host.await { runBlocking { get<ProfileApi>().getUserProfile().body()!!.name == "Sara" } })
        val saved = runBlocking { get<ProfileApi>().getUserProfile().body()!! }
        assertEquals("sara@example.com", saved.email)
        assertEquals("1370/5/17", saved.birthday)
        // The image is stored as the decimal string of the drawable's resource id.
        assertEquals(R.drawable.avatar8.toString(), saved.image)
        // the profile shows the avatar; the edit screen opened again reads the birthday back
        assertNotNull("the profile screen", Host.await { Host.screen(activity, 4) is ProfileFragment })
        val profile = Host.screen(activity, 4).requireView()
        assertEquals(R.drawable.avatar8, shadowOf(profile.findViewById<ImageView>(R.id.imgProfile).drawable).createdFromResId)
        click(profile, "ویرایش پروفایل")
        val again = Host.screen(activity, 4).requireView()
        // Polls because the reopened form fills the field from the backend's answer.
        assertNotNull("the saved birthday", Host.await { again.findViewById<TextView>(R.id.edtTxtBirthDay).text.toString() == "1370/5/17" })
    }

    @Test
    fun aChildNameOfOneLetterIsRefusedWithAMessage() {
        signIn("09120000023")
        val activity = openProfile()
        click(Host.screen(activity, 4).requireView(), "کودکان من")
        click(Host.screen(activity, 4).requireView(), "افزودن کودک")
        val form = Host.screen(activity, 4).requireView()
        // A one-letter name, with a gender chosen so that the name is the only thing wrong.
        form.findViewById<TextView>(R.id.txtName).text = "N"
        click(form, "دختر")
        assertTrue(form.findViewById<View>(R.id.btnAddOrEditChild).performClick())
        // 500 ms of clock lets the validation toast and any navigation run.
        idle(500)
        assertEquals("لطفا نام مناسب برای فرزند خود وارد کنید", ShadowToast.getTextOfLatestToast())
        // The form stays open and, as the next line shows, nothing was sent to the backend.
        assertTrue(Host.screen(activity, 4) is AddChildFragment)
        assertTrue(runBlocking { get<ProfileApi>().getChildren().body()!!.isEmpty() })
    }

    @Test
    fun childrenAreAddedEditedAndDeletedAfterAConfirmation() {
        signIn("09120000022")
        val activity = openProfile()
        click(Host.screen(activity, 4).requireView(), "کودکان من")
        click(Host.screen(activity, 4).requireView(), "افزودن کودک")
        var form = Host.screen(activity, 4).requireView()
        form.findViewById<TextView>(R.id.txtName).text = "Nika"
        click(form, "دختر")
        assertTrue(form.findViewById<View>(R.id.btnAddOrEditChild).performClick())
        // Polls the backend until exactly one child exists.
        assertNotNull("the added child", Host.await { runBlocking { get<ProfileApi>().getChildren().body()!!.size == 1 } })
        val child = runBlocking { get<ProfileApi>().getChildren().body()!![0] }
        assertEquals("Nika", child.name)
        // The label clicked in the form is sent as "girl".
        assertEquals("girl", child.gender)

        // the list shows the child; its edit button opens the form with the child read back
        assertNotNull("the children list", Host.await { Host.screen(activity, 4) is BabyFragment && list(Host.screen(activity, 4)).adapter?.itemCount == 1 })
        // Lets the list bind its one row before the row's buttons are used.
        idle(50)
        // A lambda, because the screen and list are replaced after each navigation and must be
        // looked up anew.
        val item = { list(Host.screen(activity, 4)).getChildAt(0) }
        assertTrue(item().findViewById<View>(R.id.btnEdit).performClick())
        idle(100)
        form = Host.screen(activity, 4).requireView()
        // The form is reused for editing and is filled with the child's data once it loads.
        assertNotNull("the child's name", Host.await { form.findViewById<TextView>(R.id.txtName).text.toString() == "Nika" })
        form.findViewById<TextView>(R.id.txtName).text = "Nika Sara"
        assertTrue(form.findViewById<View>(R.id.btnAddOrEditChild).performClick())
        // Read by id, so the edit changed the same child rather than adding one.
        assertNotNull("the edited child", Host.await { runBlocking { get<ProfileApi>().getChild(child.id!!).body()!!.name == "Nika Sara" } })

        // delete asks first: no keeps the child, yes deletes it (once the list has reloaded the edited child)
        assertNotNull("the edited child in the list", Host.await {
            // Lays out on each poll so the reloaded row's text can be found as shown.
            Host.layOut(activity.window.decorView)
            Host.screen(activity, 4) is BabyFragment && list(Host.screen(activity, 4)).adapter?.itemCount == 1
                && Host.findText(list(Host.screen(activity, 4)), "Nika Sara") != null
        })
        idle(50)
        // No is answered first, then yes, on the same row.
        for (answer in intArrayOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            assertTrue(item().findViewById<View>(R.id.btnDelete).performClick())
            idle()
            // The confirmation is a DialogFragment in the children screen's child fragment manager
            // under the tag "dialogQuestion".
            val question = Host.screen(activity, 4).childFragmentManager.findFragmentByTag("dialogQuestion") as DialogFragment
            assertTrue((question.dialog as AlertDialog).getButton(answer).performClick())
            idle(500)
            if (answer == DialogInterface.BUTTON_NEGATIVE) {
                // After no, the backend still has the child.
                assertEquals(1, runBlocking { get<ProfileApi>().getChildren().body()!!.size })
            }
        }
        assertNotNull("the deleted child", Host.await { runBlocking { get<ProfileApi>().getChildren().body()!!.isEmpty() } })
        // The list reloads to empty after the delete.
        assertNotNull("the emptied list", Host.await { list(Host.screen(activity, 4)).adapter?.itemCount == 0 })
    }

    /** Sets the device's network on or off, as Host.start sets it on. */
    private fun online(on: Boolean) {
        // Off passes capabilities without internet; on adds the internet capability, as Host.start
        // does.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * The children list outlasts a restart of the store: an open delete question closes, and an
     * offline delete's no-internet dialog still retries it. Deleting a child already deleted
     * elsewhere fails with a message and leaves the store open.
     */
    @Test
    fun theChildrenListOutlastsARestartAndAFailedDelete() {
        signIn("09120000023")
        // Two children are added on the backend before the activity is built, so the list starts
        // with two rows.
        runBlocking { for (name in listOf("Nika", "Sara")) get<ProfileApi>().addChildren(AddChildrenRequestBody(name = name)) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // recreate replaces the activity, so the field is updated and idle() lays out the new
        // window.
        val restart = { controller.recreate(); activity = controller.get(); idle() }
        activity = controller.get()
        idle()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.profile
        idle()
        click(Host.screen(controller.get(), 4).requireView(), "کودکان من")
        // Read through the controller each time, because a recreate replaces the activity and its
        // fragments.
        val children = { Host.screen(controller.get(), 4) }
        // Waits until the children screen lists exactly count rows, then lets them bind.
        val listed = { count: Int -> assertNotNull(Host.await { children() is BabyFragment && list(children()).adapter?.itemCount == count }); idle(50) }
        val askToDelete = { assertTrue(list(children()).getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()); idle() }
        val answerYes = {
            val question = children().childFragmentManager.findFragmentByTag("dialogQuestion") as DialogFragment
            assertTrue((question.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick())
            idle(500)
        }
        // the screen turns while the delete question is open: the question closes, both children stay
        listed(2)
        // The question is opened and the activity is then recreated with it still open.
        askToDelete()
        restart()
        listed(2)
        // The question is not restored by the restart, and both children remain listed.
        assertNull(children().childFragmentManager.findFragmentByTag("dialogQuestion"))

        // offline, yes brings the no-internet dialog; made again by the turn, its retry deletes the child
        online(false)
        // With the network off, answering yes leads to the no-internet dialog instead of a delete.
        askToDelete()
        answerYes()
        restart()
        online(true)
        // The dialogs are found after the restart among the children screen's sibling fragments,
        // so they survived it.
        val noInternet = children().parentFragmentManager.fragments.filterIsInstance<NoInternetDialogFragment>()
        assertTrue(noInternet.isNotEmpty())
        // Every no-internet dialog found is retried, in case more than one is present.
        for (dialog in noInternet) dialog.requireView().findViewById<View>(R.id.btnRetry).performClick()
        // The retried delete removes one child on the backend.
        assertNotNull(Host.await { runBlocking { get<ProfileApi>().getChildren().body()!!.size == 1 } })

        // the other child deleted on another phone: yes shows the backend's refusal
        runBlocking { get<ProfileApi>().deleteChild(get<ProfileApi>().getChildren().body()!![0].id!!) }
        // The list still shows the child that was already deleted on the backend, since the screen
        // has not reloaded.
        listed(1)
        askToDelete()
        answerYes()
        // The backend refuses the delete with 404, and the toast carries that code.
        assertNotNull(Host.await { ShadowToast.getTextOfLatestToast() == " خطای   404  رخ داده است " })
        assertTrue(children() is BabyFragment)
        // The failed delete leaves the children screen in place and the activity open.
        assertFalse(controller.get().isFinishing)
    }
}
