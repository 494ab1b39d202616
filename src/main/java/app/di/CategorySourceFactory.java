package app.di;

import app.category.CategorySourceImpl;
import app.data.catalog.CategoryRepository;

public final class CategorySourceFactory extends xa.g_2 implements wa.p {
    public static final CategorySourceFactory INSTANCE = new CategorySourceFactory();

    public CategorySourceFactory() {
        super(2);
    }

    /**
     * Each call returns a new CategorySourceImpl wrapping the CategoryRepository resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new CategorySourceImpl((CategoryRepository) scope.a(xa.q_2.a(CategoryRepository.class), null, null));
    }
}
