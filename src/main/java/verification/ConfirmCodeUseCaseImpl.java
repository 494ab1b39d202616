/*
 * Delegates code confirmation to the injected repository's codeConfirmation, adding only a null
 * check on that repository at construction.
 */
package verification;

import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody;
import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.TokenModel;

import kotlin.coroutines.Continuation;

import app.domain.repository.CategoryUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmCodeUseCaseImpl implements ConfirmCodeUseCase {

    public final CategoryUseCase repository;

    public ConfirmCodeUseCaseImpl(CategoryUseCase confirmCodeRepository) {
        Intrinsics.checkNotNullParameter(confirmCodeRepository, "confirmCodeRepository");
        this.repository = confirmCodeRepository;
    }

    @Override
    public Object confirmCode(ConfirmCodeRequestBody confirmCodeRequestBody, Continuation<? super Result<TokenModel>> continuation) {
        // The Object return may be Kotlin's suspension marker rather than a Result, so callers
        // must go through the coroutine machinery.
        return this.repository.codeConfirmation(confirmCodeRequestBody, continuation);
    }
}
