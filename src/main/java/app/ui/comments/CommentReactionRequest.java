/*
 * Wraps one like or dislike as a one-argument Kotlin function that Java code can hand to coroutine
 * code. The constructor keeps the view model, action and comment id, and invoke forwards them with
 * the caller's continuation to actionComment.
 */
package app.ui.comments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Suspend block that sends a "like" or "dislike" for one comment; the outcome goes to
 * submitState.
 */
public final class CommentReactionRequest extends Lambda<Object> implements Function1<Continuation<? super Unit>, Object> {
    public final CommentViewModel viewModel;
    public final String action;
    public final String commentId;

    public CommentReactionRequest(CommentViewModel viewModel, String action, String commentId, Continuation<? super Unit> continuation) {
        super(1);
        this.viewModel = viewModel;
        this.action = action;
        this.commentId = commentId;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        // The id goes before the action here, the reverse of the constructor's order, so swapping
        // these two would send the comment id as the action.
        return ActionCommentContinuationKt.actionComment(this.viewModel, this.commentId, this.action, continuation);
    }
}
