package app.comment;

import com.norlerel.data.networking.requestModel.CommentRequestBody;
import com.norlerel.domain.model.CommentModel;
import com.norlerel.domain.model.Result;

import java.util.List;

import qa.d_2;

/**
 * CommentsApiImpl implements this by forwarding to CommentsRepository.
 */
public interface CommentsApi {
    Object getComments(CommentRequestBody commentRequestBody, d_2<? super Result<? extends List<CommentModel>>> continuation);
}
