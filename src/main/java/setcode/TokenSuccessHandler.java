/*
 * After a successful token request, publishes on tokenLiveData a LiveSuccess that holds the
 * TokenModel together with the View given at construction.
 */
package setcode;

import android.view.View;

import app.base.LiveSuccess;
import com.norlerel.domain.model.TokenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenSuccessHandler extends Lambda implements Function1 {
    public final SetCodeViewModel viewModel;
    public final View view;

    @Override // Function1
    public Unit invoke(Object o) {
        TokenModel result = (TokenModel) o;
        // setValue runs observers synchronously, including tokenObserver, which is attached with
        // observeForever.
        this.viewModel.tokenLiveData.setValue(new LiveSuccess<>(result, this.view));
        return Unit.INSTANCE;
    }

    public TokenSuccessHandler(SetCodeViewModel setCodeViewModel, View view) {
        super(1);
        this.viewModel = setCodeViewModel;
        this.view = view;
    }
}
