/*
 * Routes clicks from several screens through one listener: the integer action picks a branch, and
 * target is cast to the type that branch expects, such as a fragment, dialog, data row or
 * activity. A branch reads views and starts work on a view model, navigates, passes a value back
 * through the previous back stack entry's saved state, or changes views in place. A target whose
 * type does not match its action fails the cast with ClassCastException.
 */
package app.jalbelor

import com.norlerel.app.ui.main.MainActivity
import android.app.Dialog
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.andrognito.patternlockview.PatternLockView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.shawnlin.numberpicker.NumberPicker
import com.norlerel.R
import com.norlerel.app.ui.children.addChild.AddChildFragment
import com.norlerel.app.ui.feature.selectDate.SelectDateTimeFragment
import com.norlerel.app.ui.home.HomeFragment
import com.norlerel.app.ui.main.motherLogin.LoginMotherDialog
import com.norlerel.app.ui.search.SelectCategoryBottomSheet
import com.norlerel.app.ui.videos.VideoFragment
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.UserProfile
import com.norlerel.domain.model.Video
import com.norlerel.videoPlayer.VideoPlayerActivity
import com.norlerel.app.state.AppSessionState
import com.norlerel.domain.model.HttpError
import app.ui.dialog.ActionDialogFragment
import app.profile2.UpdateProfileCoroutine
import app.profile2.ClearErrorAction
import app.profile2.ResultPostHandler
import app.profile2.ReportErrorHandler
import app.profile2.HttpErrorHandler
import app.base.LoadingState
import com.norlerel.app.extensions.showMessage
import persian.date.PersianDateKt.monthNameToNumber
import ui.update.UpdateDialogFragment

/**
 * Actions 0 through 10 have their own branches; any other value falls to the else branch, which
 * treats target as VideoPlayerActivity.
 */
class ClickListener(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0-> (target as AddChildFragment).apply {
                // Spaces are stripped before splitting on slashes, so "5 / X / 1399" gives the
                // parts "5", "X" and "1399"; fewer than three parts makes date[2] throw
                // IndexOutOfBoundsException.
                val date = requireView().findViewById<TextView>(R.id.txtBirthday).text.toString().replace(" ","").split("/")
                // Reorders the parts to year/month/day, converting the month name with
                // monthNameToNumber, so the parts above give "1399/", that number, then "/5".
                requestBody.birthday = date[2] + "/" + monthNameToNumber(date[1]) + "/" + date[0]
                requestBody.name = requireView().findViewById<TextInputEditText>(R.id.txtName).text.toString()
                requestBody.icon = avatarId
                // Names of zero or one character get a message instead of a request; "ab" passes.
                if(requestBody.name.length>1){
                    // Loading is published before the request starts.
                    getViewModel().saveResult.value = LoadingState()
                    // editMode is compared as text, so only the exact string "true" takes the edit
                    // path; any other value adds a new child.
                    if(getNavArgs().editMode=="true"){
                        val childViewModel = getViewModel()
                        // The coroutine, a no-connection action and an error handler are cast to
                        // plain function types before being passed to
                        // executeUseCaseWithConnectionCheck.
                        childViewModel.executeUseCaseWithConnectionCheck(EditChildCoroutine(childViewModel, requestBody), EditChildNoConnectionAction(childViewModel) as () -> Unit, EditChildErrorHandler(childViewModel) as (Exception) -> Unit)
                        requestBody.id=getViewModel().child.value?.id
                    }else {
                        val childViewModel = getViewModel()
                        childViewModel.executeUseCaseWithConnectionCheck(AddChildCoroutine(childViewModel, requestBody), AddChildNoConnectionAction(childViewModel) as () -> Unit, AddChildErrorHandler(childViewModel) as (Exception) -> Unit)
                        requestBody._method=null
                    }
                }else requireContext().showMessage("لطفا نام مناسب برای فرزند خود وارد کنید")

            }
            1->(target as DynamicItemRows<*>).apply {
                val bundle = Bundle()
                bundle.putString("id",slug)
                bundle.putString("preUrl","row")
                // Opens the app list with the row's slug as id and preUrl fixed to "row".
                Navigation.findNavController(v).navigate(R.id.appListFragment,bundle,null,null)
            }
            2->(target as Video).apply {
                val bundle = Bundle()
                bundle.putString("videoId",id)
                Navigation.findNavController(v).navigate(R.id.videoDetailFragment,bundle,null,null)
            }
            3->(target as ActionDialogFragment).apply {
                listener.onAction()
            }
            4->(target as Dialog).apply {
                dismiss()
            }
            5->(target as SelectDateTimeFragment).apply {
                // Joins the three picker values with " / ", so 1400, 3 and 15 give "1400 / 3 /
                // 15", and stores it under "time" in the previous back stack entry; with no
                // previous entry nothing is stored, yet the fragment still dismisses.
                NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set("time",""+requireView().findViewById<NumberPicker>(R.id.numberPickerYear).value +" / "+requireView().findViewById<NumberPicker>(R.id.numberPickerMonth).value+" / "+requireView().findViewById<NumberPicker>(R.id.numberPickerDay).value)
                dismiss()
            }
            6->(target as UpdateDialogFragment).apply {
                // Queues a download of updateInfo.downloadLink through the service with a package
                // name and a title; the dialog stays open.
                requireService().enqueueDownload(updateInfo.downloadLink ,"com.norlerel","فروشگاه نمونه")
            }
            // Works only when the hosting activity is MainActivity; any other host fails the cast.
            7->(target as HomeFragment).apply {
                (requireActivity() as MainActivity).openDrawer()
            }
            8->(target as LoginMotherDialog).apply {
                // Every path that reaches showMessage assigns message first; successful paths
                // return early and show nothing.
                var message : String
                val name=requireView().findViewById<EditText>(R.id.eTxtName).text.toString().trim()
                // Once patternIsSaved is true the dialog acts as a login comparing patternInput to
                // the stored pattern; before that it registers the mother's name and a new
                // pattern.
                if(viewModel.getAuthService().getBoolean("patternIsSaved",false))
                    // An exact string match is required; a mismatch sets the wrong-pattern message
                    // and falls through to showMessage.
                    if(viewModel.getAuthService().getPatternPass()==patternInput){
                        // A match flips AppSessionState.kidsMode and reports "childState" to the
                        // previous screen before closing.
                        AppSessionState.kidsMode=!AppSessionState.kidsMode
                        NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set("childState","true")
                        dismiss()
                        return
                     }else message="الگو به صورت صحیح وارد نشده است"
                else if (name.length>2){
                    // The pattern string needs at least two characters before it is saved under
                    // patternPass.
                    if (patternInput.length>1){
                        viewModel.getAuthService().prefs.edit().putString("patternPass",patternInput).apply()
                        patternInput=""
                        // The profile is updated with the entered name only when getUserName
                        // returns an empty string.
                        if(viewModel.getAuthService().getUserName().isEmpty()){
                            // The !! throws if the preference lookup for the saved profile JSON
                            // yields null.
                            val userProfile = Gson().fromJson(viewModel.getAuthService().prefs.getString("userProfile", "")!!, UserProfile::class.java)
                            val profileViewModel = viewModel
                            val email = ""+userProfile?.email
                            val birthDay = ""+userProfile?.birthday
                            // Without a stored profile its email and birthday are unknown, and no update is sent.
                            if (userProfile != null) profileViewModel.executeUseCaseWithDialog(UpdateProfileCoroutine(profileViewModel,birthDay,name,email), ClearErrorAction(profileViewModel) as () -> Unit, ReportErrorHandler(profileViewModel) as (Exception) -> Unit, ResultPostHandler(profileViewModel) as (Unit) -> Unit, HttpErrorHandler(profileViewModel) as (HttpError) -> Unit)
                        }
                        // Starting a delayed transition before the text and visibility changes
                        // below lets them animate within layoutWidgets.
                        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.layoutWidgets))
                        // Set after patternPass is written, so the next click takes the login
                        // branch against the pattern just stored.
                        viewModel.getAuthService().prefs.edit().putBoolean("patternIsSaved",true).apply()
                        // Relabels the title and button and hides the name fields, turning the
                        // same dialog into the login form.
                        requireView().findViewById<TextView>(R.id.txtTitle).text="ورود به بخش ویژه مادر"
                        requireView().findViewById<TextView>(R.id.btnRegister).text="ورود"
                        requireView().findViewById<TextView>(R.id.txtMotherName).visibility=View.GONE
                        requireView().findViewById<EditText>(R.id.eTxtName).visibility=View.GONE
                        requireView().findViewById<PatternLockView>(R.id.patternLockView).clearPattern()
                        return
                    }
                    message ="لطفا الگوی موردنظر خود را وارد کنید"
                    // Marks the pattern view as wrong because no usable pattern was drawn.
                    requireView().findViewById<PatternLockView>(R.id.patternLockView).viewMode=PatternLockView.PatternViewMode.WRONG
                }else message="نام مادر به درستی وارد نشده است"
                showMessage(message)
            }
            9->(target as SelectCategoryBottomSheet).apply {
                // Clears the current radio selection before checking the movie option.
                clearRadioSelection()
                requireView().findViewById<AppCompatRadioButton>(R.id.radioMovie).isChecked=true
                val selectedType = SelectCategoryBottomSheet.CategoryType.Movie
            }
           10-> NavHostFragment.findNavController(target as VideoFragment).navigate(R.id.parentSearchFragment,null,null,null)
            else -> (target as VideoPlayerActivity).apply {
            // Toggles the player between fit and zoom: FIT becomes ZOOM with the expand_video
            // icon, and any other mode becomes FIT with the collapse icon.
            findViewById<PlayerView>(R.id.playerVideo).resizeMode = when(findViewById<PlayerView>(R.id.playerVideo).resizeMode){
                AspectRatioFrameLayout.RESIZE_MODE_FIT->{
                    findViewById<AppCompatImageView>(R.id.exo_collapse).setImageResource(R.drawable.expand_video)
                    AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
                else->{
                    findViewById<AppCompatImageView>(R.id.exo_collapse).setImageResource(R.drawable.collapse)
                    AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
        }
        }
    }
}
