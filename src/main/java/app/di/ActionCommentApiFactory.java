/*
 * Koin factory lambda for the ActionCommentApi binding: given the resolving Scope and the call's
 * parameters, it looks up an ActionCommentRepository and wraps it in a new ActionCommentApiImpl.
 */
package app.di;

import app.comment.ActionCommentApiImpl;
import app.domain.repository.ActionCommentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ActionCommentApiFactory extends Lambda implements Function2 {
    /**
     * One shared, stateless instance is all AppModuleDefinition needs to pass into its binding.
     */
    public static final ActionCommentApiFactory INSTANCE = new ActionCommentApiFactory();

    public ActionCommentApiFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes no qualifier and no parameters; the parameters holder is only
        // null-checked and then dropped.
        return new ActionCommentApiImpl((ActionCommentRepository) scope.get(Reflection.getOrCreateKotlinClass(ActionCommentRepository.class), null, null));
    }
}
