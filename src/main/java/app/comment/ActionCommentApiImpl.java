/*
 * Implements ActionCommentApi by passing each request and its continuation to the
 * ActionCommentRepository given at construction.
 */
package app.comment;

import com.norlerel.data.networking.requestModel.ActionCommentRequestBody;
import com.norlerel.domain.model.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.domain.repository.ActionCommentRepository;

public final class ActionCommentApiImpl implements ActionCommentApi {
    public final ActionCommentRepository repository;

    public ActionCommentApiImpl(ActionCommentRepository actionCommentRepository) {
        // A null repository throws here, so the field never holds null.
        Intrinsics.checkNotNullParameter(actionCommentRepository, "actionCommentRepository");
        this.repository = actionCommentRepository;
    }

    @Override
    public Object sendAction(ActionCommentRequestBody actionCommentRequestBody, Continuation<? super Result<Unit>> continuation) {
        // The continuation goes through unchanged, so this returns exactly what actionComment
        // returns for the same request body.
        return this.repository.actionComment(actionCommentRequestBody, continuation);
    }
}
