/*
 * A single shared callback that takes an HttpError, throws only when it is null, and otherwise
 * ignores it and returns Unit.
 */
package app.detail;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.norlerel.domain.model.HttpError;

public final class IgnoreHttpErrorHandler extends Lambda<Unit> implements Function1<HttpError, Unit> {
    public static final IgnoreHttpErrorHandler INSTANCE = new IgnoreHttpErrorHandler();

    public IgnoreHttpErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(HttpError httpError) {
        Intrinsics.checkNotNullParameter((HttpError) httpError, "it");
        return Unit.INSTANCE;
    }
}
