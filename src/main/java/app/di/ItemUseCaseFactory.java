/*
 * Supplies a new ItemUseCaseImpl for each ItemUseCase request, built on the ItemRepository
 * resolved from the same scope.
 */
package app.di;

import app.domain.feature.ItemRepository;
import app.item.ItemUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ItemUseCaseFactory extends Lambda implements Function2 {
    /**
     * Stateless singleton referenced by AppModuleDefinition.
     */
    public static final ItemUseCaseFactory INSTANCE = new ItemUseCaseFactory();

    public ItemUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // Only a null check; the parameters are never read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ItemRepository comes from the feature package; the scope must reach a binding for it or
        // get throws.
        return new ItemUseCaseImpl((ItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null));
    }
}
