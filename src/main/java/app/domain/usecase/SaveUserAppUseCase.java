/*
 * A suspend contract for saving a UserAppModel, whose outcome comes back as a Result of Unit.
 */
package app.domain.usecase;

import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.UserAppModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SaveUserAppUseCase {
    Object saveUserApp(UserAppModel userAppModel, Continuation<? super Result<Unit>> continuation);
}
