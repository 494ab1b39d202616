/*
 * Error callback for the category item load, paired with CategoryNoConnectionAction. invoke passes
 * the caught exception to ResultHelper.postError for categoryState, where the no-connection path
 * passes null, and returns Unit.
 */
package category;

import app.category.CategoryListViewModel;
import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error action of the category item load: the exception goes into categoryState.
 */
public final class CategoryErrorAction extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final CategoryListViewModel viewModel;

    public CategoryErrorAction(CategoryListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Exception e) {
        ResultHelper.postError(e, this.viewModel.categoryState);
        return Unit.INSTANCE;
    }
}
