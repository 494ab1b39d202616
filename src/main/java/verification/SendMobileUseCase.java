/*
 * Suspend contract that sends a mobile string and yields a Unit Result.
 */
package verification;

import com.norlerel.domain.model.Result;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface SendMobileUseCase {
    Object sendMobile(String str, Continuation<? super Result<Unit>> continuation);
}
