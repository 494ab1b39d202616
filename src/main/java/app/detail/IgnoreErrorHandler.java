/*
 * A shared single-argument callback that checks its Exception is not null, then discards it and
 * returns Unit.
 */
package app.detail;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class IgnoreErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Exception exc) {
        Intrinsics.checkNotNullParameter((Exception) exc, "it");
        return Unit.INSTANCE;
    }
}
