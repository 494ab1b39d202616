package app.domain.feature;

import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.UserAppModel;

import na.m_2;

import qa.d_2;

public interface UserAppRepository {

    /**
     * Submits one user app form; the outcome is wrapped in Result.
     */
    Object submitUser(UserAppModel submitFormModel, d_2<? super Result<m_2>> continuation);

}
