/*
 * A one-argument Kotlin function that casts its argument to Exception, posts it to the view
 * model's commentsState through ResultHelper.postError and returns Unit.
 */
package app.ui.comments;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class LoadErrorHandler extends Lambda implements Function1 {
    public final CommentViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Exception e = (Exception) value;
        app.detail.ResultHelper.postError(e, this.viewModel.commentsState);
        return Unit.INSTANCE;
    }

    public LoadErrorHandler(CommentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
