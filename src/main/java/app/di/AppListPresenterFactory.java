/*
 * Creates the AppListPresenterImpl behind the AppListPresenter binding, with a BookmarkRepository
 * taken from the scope Koin resolves in.
 */
package app.di;

import app.applist.AppListPresenterImpl;
import app.domain.repository.BookmarkRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppListPresenterFactory extends Lambda implements Function2 {
    /**
     * Stateless, so this single INSTANCE can be reused for every resolution.
     */
    public static final AppListPresenterFactory INSTANCE = new AppListPresenterFactory();

    public AppListPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invoke returns a new presenter, so two lookups never get the same object.
        return new AppListPresenterImpl((BookmarkRepository) scope.get(Reflection.getOrCreateKotlinClass(BookmarkRepository.class), null, null));
    }
}
