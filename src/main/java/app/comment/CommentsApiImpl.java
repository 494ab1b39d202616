package app.comment;

import com.norlerel.data.networking.requestModel.CommentRequestBody;
import com.norlerel.domain.model.CommentModel;
import com.norlerel.domain.model.Result;

import java.util.List;

import qa.d_2;

import xa.f_2;

import y8.CommentsRepository;

public final class CommentsApiImpl implements CommentsApi {
    public final CommentsRepository repository;

    /**
     * The repository is set once here and never replaced.
     */
    public CommentsApiImpl(CommentsRepository commentsRepository) {
        f_2.e(commentsRepository, "commentsRepository");
        this.repository = commentsRepository;
    }

    @Override
    public Object getComments(CommentRequestBody commentRequestBody, d_2<? super Result<? extends List<CommentModel>>> continuation) {
        return this.repository.getComments(commentRequestBody, continuation);
    }
}
