package app.di;

import app.applist.AppListPresenterImpl;
import app.data.repository.BookmarkRepository;

public final class AppListPresenterFactory extends xa.g_2 implements wa.p {
    public static final AppListPresenterFactory INSTANCE = new AppListPresenterFactory();

    public AppListPresenterFactory() {
        super(2);
    }

    /**
     * Each call returns a new AppListPresenterImpl wrapping the BookmarkRepository resolved from
     * the scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new AppListPresenterImpl((BookmarkRepository) scope.a(xa.q_2.a(BookmarkRepository.class), null, null));
    }
}
