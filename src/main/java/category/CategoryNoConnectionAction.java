package category;

import app.category.CategoryListViewModel;
import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-connection action of the category item load: categoryState gets an ExceptionResult without
 * an exception.
 */
public final class CategoryNoConnectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final CategoryListViewModel viewModel;

    public CategoryNoConnectionAction(CategoryListViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        ResultHelper.postError(null, this.viewModel.categoryState);
        return Unit.INSTANCE;
    }
}
