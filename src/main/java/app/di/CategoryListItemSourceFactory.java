package app.di;

import app.category.CategoryListItemSourceImpl;
import app.data.catalog.CategoryListItemRepository;

public final class CategoryListItemSourceFactory extends xa.g_2 implements wa.p {
    public static final CategoryListItemSourceFactory INSTANCE = new CategoryListItemSourceFactory();

    public CategoryListItemSourceFactory() {
        super(2);
    }

    /**
     * Each call builds a new CategoryListItemSourceImpl from the CategoryListItemRepository in the
     * scope. The lookup has no qualifier, and the parameters are not passed on.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new CategoryListItemSourceImpl((CategoryListItemRepository) scope.a(xa.q_2.a(CategoryListItemRepository.class), null, null));
    }
}
