/*
 * Exception callback for a profile update: it turns the exception into an error in the view
 * model's updateState through ResultHelper, so updateObserver sees the failure.
 */
package app.profile3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final EditProfileViewModel viewModel;

    public ProfileErrorHandler(EditProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Exception e) {
        app.detail.ResultHelper.postError(e, viewModel.updateState);
        return Unit.INSTANCE;
    }
}
