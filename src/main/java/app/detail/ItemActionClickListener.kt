/*
 * Handles clicks for four kinds of list item, with the path chosen by type. In each path the three
 * untyped constructor values are cast to the classes that path expects. Type 0 opens the
 * screenshot viewer with a shared-element transition. Type 1 updates a comment's like state
 * locally and then reports it. Type 2 and every other type launch the item's installed app.
 */
package app.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.norlerel.R
import app.databinding.AppItemBaseBinding
import app.home.VerticalAppAdapter
import app.search.AppListAdapter
import androidx.navigation.Navigation
import app.ui.comments.CommentAdapter
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.CommentModel
import com.norlerel.domain.model.ScreenShoot

/**
 * The order of first, second and third differs by type, for example the adapter is first for 1 and
 * 2 but second for 0. A mismatched set throws a ClassCastException only when the item is clicked.
 */
class ItemActionClickListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                first as ScreenShotAdapter.ScreenShotViewHolder
                third as ScreenShoot
                second as ScreenShotAdapter
                // Maps the tapped screenshot's imgShot view to the transition name "imageView" so
                // the viewer can animate from it.
                val extras = FragmentNavigatorExtras(
                    first.itemView.findViewById<AppCompatImageView>(R.id.imgShot) to "imageView"
                )
                val navController = Navigation.findNavController(v)
                val args = HashMap<String, Any>()
                // Sends every screenshot in the adapter. "position" carries the tapped
                // screenshot's id, not its adapter position, and the cast requires that id to be
                // an Int.
                args["images"] = second.screenShots.map { it.image }.toTypedArray()
                args["position"] = third.id
                val bundle = Bundle()
                if (args.containsKey("images")) {
                    bundle.putStringArray("images", args["images"] as Array<String>)
                }
                if (args.containsKey("position")) {
                    bundle.putInt("position", args["position"] as Int)
                }
                navController.navigate(R.id.action_app_detail_to_image_presenter,
                    bundle,
                    null,
                    extras)
            }

            1 -> {
                first as CommentAdapter
                second as CommentModel
                third as CommentAdapter.CommentViewHolder
                // Without a session token nothing changes locally, and the user is sent to
                // getMobileFragment.
                if (first.session.token.isNotEmpty()) {
                    // A second like on an already liked comment is ignored. For example, like 4,
                    // dislike 2, disliked=true becomes like 5, dislike 1, liked=true,
                    // disliked=false.
                    if (!second.liked) {
                        second.like += 1
                        second.liked = true
                        if (second.disliked) {
                            second.disLike -= 1
                            second.disliked = false
                        }
                        // The counts are changed before the listener is told, and
                        // notifyDataSetChanged redraws all rows, not just this one.
                        first.listener.onLikeClick(second.id, third.itemView, second)
                        first.notifyDataSetChanged()
                    }
                } else {
                    Navigation.findNavController(v).navigate(R.id.getMobileFragment,
                        null,
                        null,
                        null)
                }
            }

            2 -> {
                first as VerticalAppAdapter
                second as VerticalAppAdapter.AppListViewHolder
                third as ApplicationModel
                val context = (second.binding as AppItemBaseBinding).btnCancel.context
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity, and then the click does nothing. FLAG_ACTIVITY_NEW_TASK allows
                // starting from a context that is not an Activity.
                val intent = context.packageManager.getLaunchIntentForPackage(third.packageName)
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    third.appIsInstalled = false
                }

            }

            else -> {
                // Reached for every type other than 0, 1 and 2. It works like type 2, but with
                // AppListAdapter's view holder.
                first as AppListAdapter
                second as AppListAdapter.AppViewHolder
                third as ApplicationModel

                val context = (second.binding as AppItemBaseBinding).btnCancel.context
                val intent = context.packageManager.getLaunchIntentForPackage(third.packageName)
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    third.appIsInstalled = false
                }
            }
        }
    }

}
