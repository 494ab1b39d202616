package verification;

import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody;
import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.TokenModel;

import coroutines.Suspension;

/**
 * Confirms a verification code and delivers a token Result through the continuation.
 */
public interface ConfirmCodeUseCase {
    Object confirmCode(ConfirmCodeRequestBody confirmCodeRequestBody, Suspension<? super Result<TokenModel>> continuation);
}
