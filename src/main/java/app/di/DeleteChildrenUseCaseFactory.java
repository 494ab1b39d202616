/*
 * Creates a DeleteChildrenUseCaseImpl whenever Koin resolves DeleteChildrenUseCase, giving it the
 * DeleteChildRepository found in the requesting scope.
 */
package app.di;

import app.domain.repository.DeleteChildRepository;

import domain.deletechildren.DeleteChildrenUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DeleteChildrenUseCaseFactory extends Lambda implements Function2 {
    /**
     * One shared instance; the lambda keeps nothing between calls.
     */
    public static final DeleteChildrenUseCaseFactory INSTANCE = new DeleteChildrenUseCaseFactory();

    public DeleteChildrenUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // The null checks run before the lookup; nothing from the holder is forwarded.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup has no qualifier, so the unnamed DeleteChildRepository binding is used.
        return new DeleteChildrenUseCaseImpl((DeleteChildRepository) scope.get(Reflection.getOrCreateKotlinClass(DeleteChildRepository.class), null, null));
    }
}
