/*
 * Turns an HTTP failure of the code request into an ErrorState carrying the failure's throwable,
 * and publishes it on the view model's resultLiveData.
 */
package setcode;

import app.base.ErrorState;
import com.norlerel.domain.model.HttpError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultErrorHandler extends Lambda implements Function1 {
    public final SetCodeViewModel viewModel;

    @Override // Function1
    public Unit invoke(Object o) {
        HttpError it = (HttpError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // setValue delivers to observers synchronously and, as a LiveData rule, must be called on
        // the main thread.
        this.viewModel.resultLiveData.setValue(new ErrorState<>(it.getThrowable()));
        return Unit.INSTANCE;
    }

    public ResultErrorHandler(SetCodeViewModel setCodeViewModel) {
        super(1);
        this.viewModel = setCodeViewModel;
    }
}
