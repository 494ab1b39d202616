/*
 * Makes a ChildrenAdderImpl for Koin on each ChildrenAdder request, backed by the AccountUseCase
 * the resolving scope supplies.
 */
package app.di;

import app.domain.usecase.AccountUseCase;

import data.children.ChildrenAdderImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChildrenAdderFactory extends Lambda implements Function2 {
    public static final ChildrenAdderFactory INSTANCE = new ChildrenAdderFactory();

    public ChildrenAdderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // Throws right away if Koin passes a null scope or parameters holder; the holder is
        // otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A fresh adder per call, each with its own lookup of AccountUseCase.
        return new ChildrenAdderImpl((AccountUseCase) scope.get(Reflection.getOrCreateKotlinClass(AccountUseCase.class), null, null));
    }
}
