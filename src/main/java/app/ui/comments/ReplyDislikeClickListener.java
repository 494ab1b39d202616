/*
 * Handles a tap on the dislike icon of the developer answer in a comment row. With a token, it
 * reports the answer's id together with the row view and the parent comment to the adapter's
 * listener, unless the answer is already disliked, then rebinds every row. No flag or count is
 * changed here. Without a token it navigates through the getMobileFragment action.
 */
package app.ui.comments;

import androidx.navigation.NavController;
import android.view.View;

import com.norlerel.R;
import com.norlerel.domain.model.CommentAnswer;
import com.norlerel.domain.model.CommentModel;

import androidx.navigation.Navigation;

public final class ReplyDislikeClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentAnswer replay;
    public final CommentAdapter.CommentViewHolder holder;
    public final CommentModel model;

    public ReplyDislikeClickListener(CommentAdapter adapter, CommentAnswer replay,
                                     CommentAdapter.CommentViewHolder holder, CommentModel model) {
        this.adapter = adapter;
        this.replay = replay;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter adapter = this.adapter;
        CommentAnswer replay = this.replay;
        CommentAdapter.CommentViewHolder holder = this.holder;
        CommentModel model = this.model;

        boolean hasToken = adapter.getSession().getToken().length() > 0;
        if (hasToken) {
            // An answer that is already disliked ignores further taps. The check reads the answer,
            // not the parent comment.
            if (!replay.getDisliked()) {

                CommentActionListener listener = adapter.listener;
                String id = replay.getId();
                View itemView = holder.itemView;
                listener.onDislikeClick(id, itemView, model);
                // Rebinds every row from the current models.
                adapter.notifyDataSetChanged();
            }
        } else {
            // If no token, navigate to the login fragment
            NavController navController = Navigation.findNavController(view);

            int actionId = R.id.getMobileFragment;
            navController.navigate(actionId, null, null, null);
        }
    }
}
