package app.profile2;

import na.m_2;

import wa.l_2;

import xa.f_2;
import xa.g_2;

public final class ReportErrorHandler extends g_2 implements l_2 {
    public final ProfileViewModel viewModel;

    @Override
    public Object invoke(Object p0) {
        // The argument must be an Exception; any other type fails this cast before resultLiveData
        // is touched.
        Exception e = (Exception) p0;
        f_2.e(e, "e");
        com.google.android.exoplayer2.d_2.b(e, this.viewModel.resultLiveData);
        return m_2.a;
    }

    public ReportErrorHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
