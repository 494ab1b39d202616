/*
 * Routes an exception raised during the token request to ResultHelper.postError, with the view
 * model's tokenLiveData as the target.
 */
package setcode;

import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenExceptionHandler extends Lambda implements Function1 {
    public final SetCodeViewModel viewModel;

    @Override // Function1
    public Unit invoke(Object o) {
        Exception e = (Exception) o;
        // A null exception is rejected here, before anything is posted.
        Intrinsics.checkNotNullParameter(e, "e");
        ResultHelper.postError(e, this.viewModel.tokenLiveData);
        return Unit.INSTANCE;
    }

    public TokenExceptionHandler(SetCodeViewModel setCodeViewModel) {
        super(1);
        this.viewModel = setCodeViewModel;
    }
}
