/*
 * A one-argument callback that takes the Exception thrown by a use case, posts it as an error into
 * the view model's downloadState, and returns Unit.
 */
package app.bookmarks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final BookmarkAppsViewModel viewModel;

    public ErrorHandler(BookmarkAppsViewModel bookmarkAppsViewModel) {
        super(1);
        this.viewModel = bookmarkAppsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Exception argument fails this cast with ClassCastException; a null argument passes
        // the cast and is rejected by the null check below.
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        app.detail.ResultHelper.postError(exc, this.viewModel.downloadState);
        return Unit.INSTANCE;
    }
}
