/*
 * Koin factory registered for DynamicItemRowsSource: it builds a DynamicItemRowsSourceImpl from
 * the CategoryRepository found in the calling scope.
 */
package app.di;

import app.category.DynamicItemRowsSourceImpl;
import app.domain.repository.CategoryRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CategorySourceFactory extends Lambda implements Function2 {
    /**
     * Referenced from AppModuleDefinition under the DynamicItemRowsSource type, not under a type
     * matching this class name.
     */
    public static final CategorySourceFactory INSTANCE = new CategorySourceFactory();

    public CategorySourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters holder is ignored; only the scope feeds the new instance.
        return new DynamicItemRowsSourceImpl((CategoryRepository) scope.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null));
    }
}
