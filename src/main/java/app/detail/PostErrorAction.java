/*
 * Holds one view model and, when invoked, sets its detailState to an error result carrying no
 * exception, then returns Unit.
 */
package app.detail;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class PostErrorAction extends Lambda implements Function0 {
    public final AppDetailViewModel $viewModel;

    public PostErrorAction(AppDetailViewModel appDetailViewModel) {
        super(0);
        this.$viewModel = appDetailViewModel;
    }

    @Override
    public Object invoke() {
        // The null and the 1 are ignored by this ResultHelper overload.
        ResultHelper.postError(null, 1, this.$viewModel.detailState);
        return Unit.INSTANCE;
    }
}
