/*
 * Contract for confirming a verification code; the Continuation parameter marks it as a Kotlin
 * suspend function yielding a TokenModel Result.
 */
package verification;

import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody;
import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.TokenModel;

import kotlin.coroutines.Continuation;

public interface ConfirmCodeUseCase {
    Object confirmCode(ConfirmCodeRequestBody confirmCodeRequestBody, Continuation<? super Result<TokenModel>> continuation);
}
