/*
 * Callback for an HTTP failure of the child delete: wraps the HttpError's throwable in an
 * ErrorState and makes it the new deleteState value.
 */
package app.children;

import app.base.ErrorState;

import com.norlerel.domain.model.HttpError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteFailureHandler extends Lambda implements Function1 {
    public final ChildListViewModel viewModel;

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((HttpError) p1, "it");
        // Unlike postValue, setValue must run on the main thread and notifies active observers at
        // once, so this callback has to be invoked there.
        viewModel.deleteState
                .setValue(new
                        ErrorState(((HttpError) p1).getThrowable()));
        return Unit.INSTANCE;
    }

    public DeleteFailureHandler(ChildListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
