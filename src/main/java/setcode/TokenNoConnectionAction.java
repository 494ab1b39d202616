/*
 * Zero-argument callback for the no-connection case of the token request. It passes no exception,
 * the value 1 and tokenLiveData to ResultHelper.postError.
 */
package setcode;

import app.detail.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokenNoConnectionAction extends Lambda implements Function0 {
    public final SetCodeViewModel viewModel;

    @Override // Function0
    public Unit invoke() {
        ResultHelper.postError(null, 1, this.viewModel.tokenLiveData);
        return Unit.INSTANCE;
    }

    public TokenNoConnectionAction(SetCodeViewModel setCodeViewModel) {
        // super(0) records the arity, matching Function0.
        super(0);
        this.viewModel = setCodeViewModel;
    }
}
