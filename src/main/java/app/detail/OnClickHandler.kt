/*
 * Routes a click to one of four behaviours chosen by mType: install or launch an app from the
 * detail screen, slide the gender selector to the boy label, dismiss a loading dialog and run its
 * callback, or expand and collapse an ExpandableTextView while rotating an arrow. Each branch
 * casts the two untyped constructor values to the types it needs, so mType must match the objects
 * passed in or onClick throws ClassCastException.
 */
package app.detail

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.ui.dialog.LoadingDialogFragment
import com.norlerel.app.ui.appDetail.AppDetailFragment
import com.norlerel.app.ui.children.addChild.AddChildFragment
import com.norlerel.app.utils.CollapseAnimatorListener
import com.norlerel.app.utils.CollapseUpdateListener
import com.norlerel.app.utils.ExpandAnimatorListener
import com.norlerel.app.utils.ExpandUpdateListener
import com.norlerel.app.utils.ExpandableTextView

class OnClickHandler(
    val appDetailFragment: Any,
    val v: Any,
    val mType: Int
) :
    View.OnClickListener {
    override fun onClick(v1: View) {

        when (mType) {
            // Installs when the loaded versionCode is greater than detailId (the installed version,
            // -1 when not installed); otherwise opens the package already on the device.
            DetailClickHandler -> {
                // When detailHolder is still null, neither branch runs and the click does nothing.
                val appDetailViewModel = appDetailFragment as AppDetailFragment
                val appDetail = appDetailViewModel.viewModel.detailHolder.value
                // For example, a loaded versionCode of 12 with a detailId of 10 starts the
                // install, while a detailId of 12 opens the app instead.
                if (appDetail != null && appDetail.versionCode > appDetailViewModel.viewModel.detailId) {
                    appDetailViewModel.onInstallClicked(appDetailViewModel.frmInstallApp)
                } else if (appDetail != null) {
                    val intent = appDetailViewModel.requireActivity()
                        .packageManager.getLaunchIntentForPackage(appDetail.packageName)
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity, and the click is then ignored.
                    intent?.let {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        appDetailViewModel.requireActivity().startActivity(it)
                    }
                }
            }

            ChildClickHandler -> {
                val transition = v as Transition
                val fragment = appDetailFragment as AddChildFragment
                fragment.requestBody.gender = "boy"
                // The delayed transition has to begin before the constraints change so that the
                // framework animates the selector from its old position to the new one.
                TransitionManager.beginDelayedTransition(fragment.layoutSelectGender, transition)
                val params =
                    fragment.frmSelectGender.layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = fragment.txtBoy.id
                params.endToEnd = fragment.txtBoy.id
                fragment.frmSelectGender.layoutParams = params
            }

            LoadingDialogClickHandler -> {
                val dialogFragment = v as LoadingDialogFragment
                val dialog = appDetailFragment as Dialog
                // The dialog is dismissed first, and only then is the fragment's callback invoked.
                dialog.dismiss()
                dialogFragment.callback.invoke()
            }

            else -> {
                // This local v shadows the property with its image-typed cast; it is the arrow
                // that both branches rotate.
                val v = v as AppCompatImageView
                val tv = appDetailFragment as ExpandableTextView
                // Text of four lines or fewer is never toggled, and the arrow stays as it is.
                if (tv.lineCount > 4) {
                    val animating = tv.isAnimating
                    if (animating) {
                        // collapse the text back to its stored height
                        if (animating && !tv.inProgress && tv.originalMaxLines >= 0) {
                            tv.inProgress = true
                            tv.onExpandListener?.onCollapse(tv)
                            // Animates from the current height down to collapsedHeight, the value
                            // stored during the previous expand.
                            val heightAnimator = ValueAnimator.ofInt(tv.measuredHeight, tv.collapsedHeight)
                            val updateListener = CollapseUpdateListener(tv)
                            // the animator keeps its listeners in lazily created lists
                            heightAnimator.addUpdateListener(updateListener)
                            val animatorListener = CollapseAnimatorListener(tv)
                            heightAnimator.addListener(animatorListener)
                            heightAnimator.interpolator = tv.collapseInterpolator ?: LinearInterpolator()
                            heightAnimator.duration = tv.animationDuration
                            heightAnimator.start()
                        }
                        // The arrow returns to 0 degrees over 300 ms even when the guard above
                        // skipped the height animation.
                        val originAccount = ObjectAnimator.ofFloat(v, "rotation", 0f)
                        originAccount.duration = 300
                        originAccount.start()
                    } else {
                        // measure the collapsed and the full height, then animate between them
                        if (!animating && !tv.inProgress && tv.originalMaxLines >= 0) {
                            tv.inProgress = true
                            tv.onExpandListener?.onExpand(tv)
                            // Measuring with the width fixed and the height unspecified gives the
                            // height at the current maxLines, which is then stored as
                            // collapsedHeight.
                            tv.measure(
                                View.MeasureSpec.makeMeasureSpec(tv.measuredWidth, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            tv.collapsedHeight = tv.measuredHeight
                            // collapsedHeight is read before maxLines is lifted; swapping these
                            // steps would store the full height as the collapsed one.
                            tv.maxLines = Int.MAX_VALUE
                            tv.measure(
                                View.MeasureSpec.makeMeasureSpec(tv.measuredWidth, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            val measuredHeight = tv.measuredHeight
                            // For example, a collapsed height of 120 and a full height of 480
                            // animate the text from 120 up to 480.
                            val heightAnimator = ValueAnimator.ofInt(tv.collapsedHeight, measuredHeight)
                            val updateListener = ExpandUpdateListener(tv)
                            heightAnimator.addUpdateListener(updateListener)
                            val animatorListener = ExpandAnimatorListener(tv)
                            heightAnimator.addListener(animatorListener)
                            heightAnimator.interpolator = tv.expandInterpolator ?: LinearInterpolator()
                            heightAnimator.duration = tv.animationDuration
                            heightAnimator.start()
                        }
                        // The arrow turns to 180 degrees over 300 ms, the reverse of the collapse
                        // rotation.
                        val upAccount = ObjectAnimator.ofFloat(v, "rotation", 180f)
                        upAccount.duration = 300
                        upAccount.start()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Any mType other than these three values falls through to the expandable text branch.
         */
        private const val DetailClickHandler = 0
        private const val ChildClickHandler = 1
        private const val LoadingDialogClickHandler = 2
    }
}
