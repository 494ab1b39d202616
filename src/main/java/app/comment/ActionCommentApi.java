package app.comment;

import com.norlerel.data.networking.requestModel.ActionCommentRequestBody;
import com.norlerel.domain.model.Result;

import na.m_2;

import qa.d_2;

/**
 * ActionCommentApiImpl implements this by forwarding to ActionCommentRepository.
 */
public interface ActionCommentApi {
    Object sendAction(ActionCommentRequestBody actionCommentRequestBody, d_2<? super Result<m_2>> continuation);
}
