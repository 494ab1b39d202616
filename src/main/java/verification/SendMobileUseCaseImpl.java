package verification;

import com.norlerel.domain.model.Result;

import coroutines.Suspension;

import lang.VoidResult;

import repositories.HomeUseCase;

import runtime.Checks;

/**
 * Forwards to the repository unchanged. The constructor rejects a null repository, so sendMobile
 * never meets one.
 */
public final class SendMobileUseCaseImpl implements SendMobileUseCase {

    public final HomeUseCase repository;

    public SendMobileUseCaseImpl(HomeUseCase sendMobileRepository) {
        Checks.checkParameterNotNull(sendMobileRepository, "sendMobileRepository");
        this.repository = sendMobileRepository;
    }
    @Override
    public Object sendMobile(String str, Suspension<? super Result<VoidResult>> continuation) {
        return this.repository.sendMobile(str, continuation);
    }
}
