/*
 * Forwards sendMobile unchanged to the injected repository, which must be non-null at
 * construction.
 */
package verification;

import com.norlerel.domain.model.Result;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.domain.usecase.HomeUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SendMobileUseCaseImpl implements SendMobileUseCase {

    public final HomeUseCase repository;

    public SendMobileUseCaseImpl(HomeUseCase sendMobileRepository) {
        Intrinsics.checkNotNullParameter(sendMobileRepository, "sendMobileRepository");
        this.repository = sendMobileRepository;
    }
    @Override
    public Object sendMobile(String str, Continuation<? super Result<Unit>> continuation) {
        // The continuation is passed straight through, so suspension and resumption happen inside
        // the repository call.
        return this.repository.sendMobile(str, continuation);
    }
}
