package app.di;

import app.domain.feature.ItemRepository;
import app.item.ItemUseCaseImpl;

public final class ItemUseCaseFactory extends xa.g_2 implements wa.p {
    public static final ItemUseCaseFactory INSTANCE = new ItemUseCaseFactory();

    public ItemUseCaseFactory() {
        super(2);
    }

    /**
     * Each call returns a new ItemUseCaseImpl built on the scope's ItemRepository; no qualifier is
     * used, and the parameters are not read.
     */
    @Override
    public Object l(Object receiver, Object argument) {
        oc.a_2 scope = (oc.a_2) receiver;
        lc.a_2 parameters = (lc.a_2) argument;
        xa.f_2.e(scope, "$this$factory");
        xa.f_2.e(parameters, "it");
        return new ItemUseCaseImpl((ItemRepository) scope.a(xa.q_2.a(ItemRepository.class), null, null));
    }
}
