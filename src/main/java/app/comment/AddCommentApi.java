/*
 * Declares a suspending call that posts a new comment from a CommentRequestBody and yields a
 * Result carrying Unit.
 */
package app.comment;

import com.norlerel.data.networking.requestModel.CommentRequestBody;
import com.norlerel.domain.model.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AddCommentApi {
    Object addComment(CommentRequestBody commentRequestBody, Continuation<? super Result<Unit>> continuation);
}
