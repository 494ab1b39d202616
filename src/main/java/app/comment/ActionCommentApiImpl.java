package app.comment;

import com.norlerel.data.networking.requestModel.ActionCommentRequestBody;
import com.norlerel.domain.model.Result;

import na.m_2;

import qa.d_2;

import xa.f_2;

import y8.ActionCommentRepository;

public final class ActionCommentApiImpl implements ActionCommentApi {
    public final ActionCommentRepository repository;

    /**
     * The repository is set once here and never replaced.
     */
    public ActionCommentApiImpl(ActionCommentRepository actionCommentRepository) {
        f_2.e(actionCommentRepository, "actionCommentRepository");
        this.repository = actionCommentRepository;
    }

    @Override
    public Object sendAction(ActionCommentRequestBody actionCommentRequestBody, d_2<? super Result<m_2>> continuation) {
        return this.repository.sendActionComment(actionCommentRequestBody, continuation);
    }
}
