package setcode;

import app.base.LiveSuccess;

import na.m_2;
import wa.l_2;
import xa.g_2;

public final class ResultSuccessHandler extends g_2 implements l_2 {
    public final SetCodeViewModel viewModel;

    @Override // wa.l_2
    public m_2 invoke(Object o) {
        m_2 unit = (m_2) o;
        // Observers see success before the countdown restarts at 100, the same starting value the
        // view model uses on construction.
        this.viewModel.resultLiveData.j(new LiveSuccess<>(unit, null, 2));
        // Reset the countdown and start it again
        SetCodeViewModel setCodeViewModel = this.viewModel;
        setCodeViewModel.countdown = 100;
        setCodeViewModel.startCountdown();
        return m_2.a;
    }

    public ResultSuccessHandler(SetCodeViewModel setCodeViewModel) {
        super(1);
        this.viewModel = setCodeViewModel;
    }
}
