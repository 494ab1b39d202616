package app.profile2;

import kotlin.Unit;

import app.base.LiveSuccess;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResultPostHandler extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Unit fails this cast before anything reaches resultLiveData.
        Unit it = (Unit) obj;
        this.viewModel.resultLiveData.setValue(new LiveSuccess<>(it, null, 2));
        return Unit.INSTANCE;
    }

    public ResultPostHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
