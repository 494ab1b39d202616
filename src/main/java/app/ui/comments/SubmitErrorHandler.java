/*
 * The error callback for like and dislike requests. It casts its argument to Exception, posts it
 * to submitState through ResultHelper.postError and returns Unit.
 */
package app.ui.comments;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class SubmitErrorHandler extends Lambda implements Function1 {
    public final CommentViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Exception e = (Exception) value;
        app.detail.ResultHelper.postError(e, this.viewModel.submitState);
        return Unit.INSTANCE;
    }

    public SubmitErrorHandler(CommentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
