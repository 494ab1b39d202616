/*
 * A no-argument callback that posts an error state with no exception into the view model's
 * downloadState and returns Unit.
 */
package app.bookmarks;

import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final BookmarkAppsViewModel viewModel;

    public ReloadAction(BookmarkAppsViewModel bookmarkAppsViewModel) {
        super(0);
        this.viewModel = bookmarkAppsViewModel;
    }

    @Override
    public Object invoke() {
        // First argument is left to its default value (mask 1).
        ResultHelper.postError(null, 1, this.viewModel.downloadState);
        return Unit.INSTANCE;
    }
}
