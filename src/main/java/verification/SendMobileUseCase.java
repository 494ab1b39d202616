package verification;

import com.norlerel.domain.model.Result;

import coroutines.Suspension;

import lang.VoidResult;

/**
 * Sends the given string and completes the continuation with a Result that carries no value.
 */
public interface SendMobileUseCase {
    Object sendMobile(String str, Suspension<? super Result<VoidResult>> continuation);
}
