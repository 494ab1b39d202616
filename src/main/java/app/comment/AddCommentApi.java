package app.comment;

import com.norlerel.data.networking.requestModel.CommentRequestBody;
import com.norlerel.domain.model.Result;

import na.m_2;

import qa.d_2;

/**
 * AddCommentApiImpl implements this by forwarding to AddCommentRepository.
 */
public interface AddCommentApi {
    Object addComment(CommentRequestBody commentRequestBody, d_2<? super Result<m_2>> continuation);
}
