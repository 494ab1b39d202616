/*
 * Implements AddCommentApi by handing each request and its continuation to the
 * AddCommentRepository given at construction.
 */
package app.comment;

import com.norlerel.data.networking.requestModel.CommentRequestBody;
import com.norlerel.domain.model.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.domain.repository.AddCommentRepository;

public final class AddCommentApiImpl implements AddCommentApi {
    public final AddCommentRepository repository;

    public AddCommentApiImpl(AddCommentRepository addCommentRepository) {
        // A null repository throws here, so the field never holds null.
        Intrinsics.checkNotNullParameter(addCommentRepository, "addCommentRepository");
        this.repository = addCommentRepository;
    }

    @Override
    public Object addComment(CommentRequestBody commentRequestBody, Continuation<? super Result<Unit>> continuation) {
        // Returns whatever addComment returns; nothing is checked or changed on the way.
        return this.repository.addComment(commentRequestBody, continuation);
    }
}
