/*
 * Builds a CategoryListItemSourceImpl for the CategoryListItemSource binding, passing it the
 * CartUseCase the resolving scope returns.
 */
package app.di;

import app.category.CategoryListItemSourceImpl;
import app.domain.usecase.CartUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CategoryListItemSourceFactory extends Lambda implements Function2 {
    public static final CategoryListItemSourceFactory INSTANCE = new CategoryListItemSourceFactory();

    public CategoryListItemSourceFactory() {
        // Arity 2 for Koin's (scope, parameters) definition signature.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is the same CartUseCase type AddToCartUseCaseFactory asks for; whether both get one
        // object depends on how CartUseCase is bound.
        return new CategoryListItemSourceImpl((CartUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartUseCase.class), null, null));
    }
}
