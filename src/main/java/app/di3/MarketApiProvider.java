/*
 * This lambda turns a named Retrofit into the AppContentApi proxy. Because NetworkModule registers
 * it as a singleton, that one proxy serves the CategoryRepositoryImple, AppListRepository and
 * GetCommentRepositoryImpl factories.
 */
package app.di3;

import app.api.AppContentApi;
import org.koin.core.qualifier.QualifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Creates AppContentApi from the Retrofit named "RetrofitApi". Renaming that qualifier here or in
 * NetworkModule breaks this lookup.
 */
public final class MarketApiProvider extends Lambda implements Function2 {
    /**
     * Holds no state; NetworkModule passes this instance as the definition lambda.
     */
    public static final MarketApiProvider INSTANCE = new MarketApiProvider();

    @Override
    public Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) params;
        // The receiver name only labels the NullPointerException thrown if Koin passes a null
        // scope.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        StringQualifier qualifier = QualifierKt.named("RetrofitApi");
        // The Retrofit lookup throws if no Retrofit with this name is loaded. create rejects any
        // class that is not an interface.
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(AppContentApi.class);
    }

    public MarketApiProvider() {
        super(2);
    }
}
