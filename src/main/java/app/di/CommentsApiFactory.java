/*
 * Koin factory for CommentsApiImpl: Koin passes the resolving Scope as receiver and the call's
 * ParametersHolder as argument, and invoke builds the object from them.
 */
package app.di;

import app.domain.repository.AuthInteractor;

import app.comment.CommentsApiImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CommentsApiFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance can serve every resolution.
     */
    public static final CommentsApiFactory INSTANCE = new CommentsApiFactory();

    public CommentsApiFactory() {
        // Arity 2 matches Function2's receiver and argument.
        super(2);
    }

    /**
     * Each call returns a new CommentsApiImpl wrapping the AuthInteractor resolved from the
     * scope without a qualifier or parameters.
     */
    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // A null scope or parameters holder fails here before anything is resolved.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CommentsApiImpl((AuthInteractor) scope.get(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, null));
    }
}
