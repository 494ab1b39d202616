/*
 * Callbacks raised by the comment list for like, dislike and row taps, and CommentViewModel builds
 * one implementation of them.
 */
package app.ui.comments;

import android.view.View;

import com.norlerel.domain.model.CommentModel;

public interface CommentActionListener {
    void onLikeClick(String commentId, View view, CommentModel comment);

    void onDislikeClick(String commentId, View view, CommentModel comment);

    void onItemClick(int position, View view);
}
