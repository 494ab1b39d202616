/*
 * Implements saving by handing the model and continuation straight to
 * UserAppRepository.submitUser, so both the suspension and the Result come from the repository.
 */
package app.domain.usecase;

import app.domain.feature.UserAppRepository;

import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.UserAppModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SaveUserAppUseCaseImpl implements SaveUserAppUseCase {
    public final UserAppRepository saveUserAppRepository;

    public SaveUserAppUseCaseImpl(UserAppRepository userAppRepository) {
        // A null repository is rejected at construction, and the field is final, so saveUserApp
        // never dereferences null.
        Intrinsics.checkNotNullParameter(userAppRepository, "saveUserAppRepository");
        this.saveUserAppRepository = userAppRepository;
    }

    @Override
    public Object saveUserApp(UserAppModel userAppModel, Continuation<? super Result<Unit>> continuation) {
        return this.saveUserAppRepository.submitUser(userAppModel, continuation);
    }
}
