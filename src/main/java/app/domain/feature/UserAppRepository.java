/*
 * Contract for submitting a UserAppModel, with a Result of Unit delivered through a Kotlin
 * Continuation.
 */
package app.domain.feature;

import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.UserAppModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UserAppRepository {

    Object submitUser(UserAppModel submitFormModel, Continuation<? super Result<Unit>> continuation);

}
