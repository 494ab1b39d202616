package setcode;

import com.google.android.exoplayer2.d_2;

import na.m_2;
import wa.l_2;
import xa.f_2;
import xa.g_2;

public final class TokenExceptionHandler extends g_2 implements l_2 {
    public final SetCodeViewModel viewModel;

    @Override // wa.l_2
    public m_2 invoke(Object o) {
        // Any argument other than an Exception fails this cast with ClassCastException before
        // tokenLiveData is touched.
        Exception e = (Exception) o;
        f_2.e(e, "e");
        d_2.b(e, this.viewModel.tokenLiveData);
        return m_2.a;
    }

    public TokenExceptionHandler(SetCodeViewModel setCodeViewModel) {
        super(1);
        this.viewModel = setCodeViewModel;
    }
}
