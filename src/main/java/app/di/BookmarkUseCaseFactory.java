/*
 * Koin factory for BookmarkUseCase that resolves an AppRepository from the requesting scope and
 * returns a new BookmarkUseCaseImpl around it.
 */
package app.di;

import app.bookmark.BookmarkUseCaseImpl;
import app.domain.repository.AppRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BookmarkUseCaseFactory extends Lambda implements Function2 {
    public static final BookmarkUseCaseFactory INSTANCE = new BookmarkUseCaseFactory();

    public BookmarkUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) argument;
        // Null checks only; neither argument is used beyond the scope lookup below, and the
        // parameters never reach the use case.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier, so the unnamed AppRepository binding is used.
        return new BookmarkUseCaseImpl((AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
    }
}
