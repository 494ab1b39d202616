/*
 * Builds an AddCommentApiImpl for Koin each time the AddCommentApi binding is resolved, feeding it
 * the AddCommentRepository found in the same scope.
 */
package app.di;

import app.comment.AddCommentApiImpl;
import app.domain.repository.AddCommentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AddCommentApiFactory extends Lambda implements Function2 {
    public static final AddCommentApiFactory INSTANCE = new AddCommentApiFactory();

    public AddCommentApiFactory() {
        // Arity 2 matches Koin's definition shape: the scope as receiver, then the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new object is made on each call; the repository is whatever the scope holds for that
        // type.
        return new AddCommentApiImpl((AddCommentRepository) scope.get(Reflection.getOrCreateKotlinClass(AddCommentRepository.class), null, null));
    }
}
