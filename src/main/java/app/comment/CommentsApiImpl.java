/*
 * Implements CommentsApi by forwarding each request and its continuation to an AuthInteractor
 * given at construction, whose getComment supplies the Result.
 */
package app.comment;

import com.norlerel.data.networking.requestModel.CommentRequestBody;
import com.norlerel.domain.model.CommentModel;
import com.norlerel.domain.model.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.domain.repository.AuthInteractor;

public final class CommentsApiImpl implements CommentsApi {
    public final AuthInteractor repository;

    public CommentsApiImpl(AuthInteractor commentsRepository) {
        // A null argument throws at once, so repository never holds null.
        Intrinsics.checkNotNullParameter(commentsRepository, "commentsRepository");
        this.repository = commentsRepository;
    }

    @Override
    public Object getComments(CommentRequestBody commentRequestBody, Continuation<? super Result<? extends List<CommentModel>>> continuation) {
        // The AuthInteractor's getComment produces the whole result; this method adds no handling
        // of its own.
        return this.repository.getComment(commentRequestBody, continuation);
    }
}
