/*
 * A Koin factory body that reads nothing from its scope or parameters and calls the DataSource
 * constructor directly, so building one needs no other definitions. INSTANCE holds no state and is
 * shared.
 */
package app.di3;

import data.datasource.DataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A new DataSource per lookup; BaseRepository reads the coroutine context its fetches run on from it.
 */
public final class DataSourceFactory extends Lambda implements Function2 {
    public static final DataSourceFactory INSTANCE = new DataSourceFactory();

    public DataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        // A null scope or parameters holder is still rejected, even though neither is used.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataSource();
    }
}
