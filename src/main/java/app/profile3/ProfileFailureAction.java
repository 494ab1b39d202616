/*
 * HTTP-failure callback for a profile update: it wraps the throwable carried by the HttpError in
 * an ErrorState and sets it on updateState.
 */
package app.profile3;

import app.base.ErrorState;

import com.norlerel.domain.model.HttpError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileFailureAction extends Lambda<Unit> implements Function1<HttpError, Unit> {
    public final EditProfileViewModel viewModel;

    public ProfileFailureAction(EditProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(HttpError it) {
        // LiveData.setValue must be called on the main thread, so this callback must be invoked
        // there.
        viewModel.updateState.setValue(new ErrorState<>(it.getThrowable()));
        return Unit.INSTANCE;
    }
}
