/*
 * Callers must pass owner, first and second in the order each branch casts them. For type 0 that
 * is CommentAdapter, CommentModel, CommentViewHolder. For any other type it is
 * InstalledAppsAdapter, InstalledAppViewHolder, UserAppEntity. A mismatch fails with
 * ClassCastException only when the view is clicked.
 */
package app.ui.comments;

import androidx.navigation.NavController;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBaseBinding;
import app.installedapps.InstalledAppsAdapter;
import data.model.UserAppEntity;
import androidx.navigation.Navigation;
import com.norlerel.app.extensions.MessageExtensionsKt;

import com.norlerel.R;
import com.norlerel.domain.model.CommentModel;

// Shared click handler: type 0 is a comment's dislike button, any other type launches an installed app.
public final class CommentAdapterClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int type;

    public CommentAdapterClickListener(RecyclerView.Adapter owner, Object first, Object second, int type) {
        this.type = type;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CommentAdapter adapter = (CommentAdapter) owner;
                CommentModel model = (CommentModel) first;
                CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) second;
                boolean hasToken = adapter.getSession().getToken().length() > 0;
                if (hasToken) {
                    // Taps on an already disliked comment do nothing. Otherwise a dislike also
                    // undoes a like: like 5 and dislike 2 with liked set become like 4 and dislike
                    // 3.
                    if (!model.getDisliked()) {
                        model.setDisLike(model.getDisLike() + 1);
                        model.setDisliked(true);
                        if (model.getLiked()) {
                            model.setLike(model.getLike() - 1);
                            model.setLiked(false);
                        }

                        // The listener is called after the model is changed locally, so the rebind
                        // shows the new counts without waiting on the listener's work.
                        CommentActionListener listener = adapter.listener;
                        String id = model.getId();
                        View disLikeView = holder.itemView;
                        listener.onDislikeClick(id, disLikeView, model);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Without a token the user is sent through the getMobileFragment action, and
                    // no count changes.
                    NavController navController = Navigation.findNavController(view);

                    int actionId = R.id.getMobileFragment;
                    navController.navigate(actionId, null, null, null);
                }
                break;
            default:
                InstalledAppsAdapter adapter2 = (InstalledAppsAdapter) owner;
                InstalledAppsAdapter.InstalledAppViewHolder holder2 = (InstalledAppsAdapter.InstalledAppViewHolder) first;
                UserAppEntity model2 = (UserAppEntity) second;
                Context context = ((ItemBaseBinding) holder2.binding).titleView.getContext();

                String packageName = model2.packageName;
                PackageManager packageManager = context.getPackageManager();
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity, which leads to the message branch.
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    MessageExtensionsKt.showMessage(context, "این برنامه قابلیت اجرا ندارد");
                }
                break;
        }
    }
}
