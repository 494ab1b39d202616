package app.detail;

/**
 * Sends detailState an ExceptionResult with null, whichever exception would otherwise apply.
 */
public final class PostErrorAction extends xa.g_2 implements wa.a_2 {
    public final AppDetailViewModel $viewModel;

    public PostErrorAction(AppDetailViewModel appDetailViewModel) {
        super(0);
        this.$viewModel = appDetailViewModel;
    }

    @Override
    public Object a() {
        ResultHelper.postError(null, 1, this.$viewModel.detailState);
        return na.m_2.a;
    }
}
