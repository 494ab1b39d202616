/*
 * Handles a tap on the like icon of the developer answer in a comment row. With a token, it
 * reports the answer's id together with the row view and the parent comment to the adapter's
 * listener, unless the answer is already liked, then rebinds every row. No flag or count is
 * changed here. Without a token it navigates through the getMobileFragment action.
 */
package app.ui.comments;

import androidx.navigation.NavController;
import android.view.View;

import com.norlerel.R;
import com.norlerel.domain.model.CommentAnswer;
import com.norlerel.domain.model.CommentModel;

import androidx.navigation.Navigation;

public final class ReplyLikeClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentAnswer replay;
    public final CommentModel model;
    public final CommentAdapter.CommentViewHolder holder;

    public ReplyLikeClickListener(CommentAdapter adapter, CommentAnswer replay, CommentModel model, CommentAdapter.CommentViewHolder holder) {
        this.adapter = adapter;
        this.replay = replay;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter adapter = this.adapter;
        CommentAnswer replay = this.replay;
        CommentModel model = this.model;
        CommentAdapter.CommentViewHolder holder = this.holder;

        boolean hasToken = adapter.getSession().getToken().length() > 0;
        if (hasToken) {
            // An answer that is already liked ignores further taps. The check reads the answer,
            // not the parent comment.
            if (!replay.getLiked()) {
                // Handle the like action for the reply
                CommentActionListener listener = adapter.listener;
                String id = replay.getId();
                View itemView = holder.itemView;
                listener.onLikeClick(id, itemView, model);
                // Rebinds every row. The answer's like tint comes from its liked flag, which this
                // listener does not set.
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
