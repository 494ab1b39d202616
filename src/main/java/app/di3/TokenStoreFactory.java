/*
 * Each time Koin invokes it, this builds a new GetUserAppUseCaseImple over the scope's unqualified
 * SessionStore. DataModule binds it to ItemRepository as a factory definition.
 */
package app.di3;

import app.data.session.SessionStore;
import app.repository.GetUserAppUseCaseImple;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TokenStoreFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared object serves as the definition.
     */
    public static final TokenStoreFactory INSTANCE = new TokenStoreFactory();

    public TokenStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // SessionStore is looked up by class with no name. The lookup throws if no loaded module
        // defines it.
        return new GetUserAppUseCaseImple((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }
}
