package verification;

import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody;
import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.TokenModel;

import coroutines.Suspension;

import repositories.CategoryUseCase;

import runtime.Checks;

/**
 * Passes the request body and continuation to the repository unchanged and returns its result as
 * is.
 */
public final class ConfirmCodeUseCaseImpl implements ConfirmCodeUseCase {

    public final CategoryUseCase repository;

    public ConfirmCodeUseCaseImpl(CategoryUseCase confirmCodeRepository) {
        // A null repository fails here, at construction, not at the first confirmCode call.
        Checks.checkParameterNotNull(confirmCodeRepository, "confirmCodeRepository");
        this.repository = confirmCodeRepository;
    }

    @Override
    public Object confirmCode(ConfirmCodeRequestBody confirmCodeRequestBody, Suspension<? super Result<TokenModel>> continuation) {
        return this.repository.confirmCode(confirmCodeRequestBody, continuation);
    }
}
