/*
 * Handles clicks for two unrelated views, with the path chosen by type and the untyped arguments
 * cast to match. Type 0 opens a media item's link with an ACTION_VIEW intent. Every other type
 * marks an AddChildFragment's request as "girl" and moves the gender selector frame onto txtGirl
 * with an animated transition.
 */
package app.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.norlerel.R
import com.norlerel.app.ui.children.addChild.AddChildFragment
import com.norlerel.domain.model.Media

class MultiActionClickListener(
    private val first: Any,
    private val second: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                first as Media
                second as MediaAdapter.MediaViewHolder
                // Any failure to start the activity is ignored, for example when no app can handle
                // the link, and the tap then has no effect.
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(first.link)
                        }
                    second.itemView.context.startActivity(intent)
                } catch (exp: Exception) {

                }
            }

            else -> {
                first as AddChildFragment
                second as Transition
                first.requestBody.gender = "girl"
                // This must be called before the layout params change, so that the constraint
                // change below is animated with the given transition.
                TransitionManager.beginDelayedTransition(
                    first.findCachedViewById(R.id.layoutSelectGender) as ConstraintLayout,
                    second)
                val lp = (first.findCachedViewById(R.id.frmSelectGender) as FrameLayout)
                    .layoutParams as ConstraintLayout.LayoutParams
                // constrain the selector frame to the girl option
                lp.startToStart = (first.findCachedViewById(R.id.txtGirl) as TextView).id
                // Both edges now point at txtGirl. Reassigning layoutParams below is what makes
                // the frame take the new constraints.
                lp.endToEnd = (first.findCachedViewById(R.id.txtGirl) as TextView).id
                (first.findCachedViewById(R.id.frmSelectGender) as FrameLayout).layoutParams = lp
            }
        }
    }

}
