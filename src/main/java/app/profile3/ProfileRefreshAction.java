/*
 * Connectivity-failure callback for a profile update: it posts an error with no exception and code
 * 1 into updateState, the same shape EditProfileViewModel posts for a failed initial fetch.
 */
package app.profile3;

import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditProfileViewModel viewModel;

    public ProfileRefreshAction(EditProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        ResultHelper.postError(null, 1, viewModel.updateState);
        return Unit.INSTANCE;
    }
}
