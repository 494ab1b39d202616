package app.ui.comments;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.detail.ResultHelper;

public final class SubmitNoConnectionAction extends Lambda implements Function0 {
    public final CommentViewModel viewModel;

    /**
     * Passes a null exception to ResultHelper.postError for submitState, the same call
     * LoadNoConnectionAction makes for commentsState.
     */
    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.submitState);
        return Unit.INSTANCE;
    }

    public SubmitNoConnectionAction(CommentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
