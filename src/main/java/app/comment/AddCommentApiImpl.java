package app.comment;

import com.norlerel.data.networking.requestModel.CommentRequestBody;
import com.norlerel.domain.model.Result;

import na.m_2;

import qa.d_2;

import xa.f_2;

import y8.AddCommentRepository;

public final class AddCommentApiImpl implements AddCommentApi {
    public final AddCommentRepository repository;

    /**
     * The repository is set once here and never replaced.
     */
    public AddCommentApiImpl(AddCommentRepository addCommentRepository) {
        f_2.e(addCommentRepository, "addCommentRepository");
        this.repository = addCommentRepository;
    }

    @Override
    public Object addComment(CommentRequestBody commentRequestBody, d_2<? super Result<m_2>> continuation) {
        return this.repository.addComment(commentRequestBody, continuation);
    }
}
