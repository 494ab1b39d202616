package app.di;

import app.bookmark.BookmarkUseCaseImpl;
import app.data.repository.AppRepository;

public final class BookmarkUseCaseFactory extends xa.g_2 implements wa.p {
    public static final BookmarkUseCaseFactory INSTANCE = new BookmarkUseCaseFactory();

    public BookmarkUseCaseFactory() {
        super(2);
    }

    /**
     * Each call returns a new BookmarkUseCaseImpl built on the scope's AppRepository; no qualifier
     * is used, and the parameters are not read.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new BookmarkUseCaseImpl((AppRepository) scope.a(xa.q_2.a(AppRepository.class), null, null));
    }
}
