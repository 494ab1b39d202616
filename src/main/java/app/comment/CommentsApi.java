/*
 * Declares a suspending call that fetches the comments selected by a CommentRequestBody, yielding
 * a Result wrapping a list of CommentModel.
 */
package app.comment;

import com.norlerel.data.networking.requestModel.CommentRequestBody;
import com.norlerel.domain.model.CommentModel;
import com.norlerel.domain.model.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CommentsApi {
    Object getComments(CommentRequestBody commentRequestBody, Continuation<? super Result<? extends List<CommentModel>>> continuation);
}
