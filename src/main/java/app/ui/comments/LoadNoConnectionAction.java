/*
 * No-connection callback for the comment list load: CommentFragment passes it to
 * executeUseCaseWithConnectionCheck, and invoke reports through commentsState.
 */
package app.ui.comments;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.detail.ResultHelper;

public final class LoadNoConnectionAction extends Lambda implements Function0 {
    public final CommentViewModel viewModel;

    /**
     * Passes a null exception to ResultHelper.postError for commentsState, mirroring
     * SubmitNoConnectionAction for submitState.
     */
    @Override
    public Object invoke() {
        ResultHelper.postError(null, 1, this.viewModel.commentsState);
        return Unit.INSTANCE;
    }

    public LoadNoConnectionAction(CommentViewModel viewModel) {
        // Arity zero matches Function0, since invoke takes no arguments.
        super(0);
        this.viewModel = viewModel;
    }
}
