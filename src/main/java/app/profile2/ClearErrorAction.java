/*
 * When invoked, passes null, 1 and the ProfileViewModel's resultLiveData to
 * ResultHelper.postError, then returns Unit.
 */
package app.profile2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.detail.ResultHelper;

import kotlin.jvm.internal.Lambda;

public final class ClearErrorAction extends Lambda implements Function0 {
    public final ProfileViewModel viewModel;

    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.resultLiveData);
        return Unit.INSTANCE;
    }

    public ClearErrorAction(ProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
