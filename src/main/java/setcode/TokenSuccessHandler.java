package setcode;

import android.view.View;

import app.base.LiveSuccess;
import com.norlerel.domain.model.TokenModel;

import na.m_2;
import wa.l_2;
import xa.g_2;

public final class TokenSuccessHandler extends g_2 implements l_2 {
    public final SetCodeViewModel viewModel;
    public final View view;

    @Override // wa.l_2
    public m_2 invoke(Object o) {
        TokenModel result = (TokenModel) o;
        // The view captured at construction travels with the token, so tokenLiveData observers
        // receive both from a single value.
        this.viewModel.tokenLiveData.j(new LiveSuccess<>(result, this.view));
        return m_2.a;
    }

    public TokenSuccessHandler(SetCodeViewModel setCodeViewModel, View view) {
        super(1);
        this.viewModel = setCodeViewModel;
        this.view = view;
    }
}
