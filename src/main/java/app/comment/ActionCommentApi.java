/*
 * Declares a suspending call that sends an action on a comment and yields a Result carrying Unit.
 */
package app.comment;

import com.norlerel.data.networking.requestModel.ActionCommentRequestBody;
import com.norlerel.domain.model.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ActionCommentApi {
    Object sendAction(ActionCommentRequestBody actionCommentRequestBody, Continuation<? super Result<Unit>> continuation);
}
