/*
 * Shared singleton error callback that only checks its argument and returns Unit.
 */
package app.profile2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    @Override
    public Object invoke(Object p0) {
        // A non-Exception argument fails the cast, and null fails the check. Otherwise nothing
        // happens.
        Intrinsics.checkNotNullParameter((Exception) p0, "e");
        return Unit.INSTANCE;
    }

    public IgnoreErrorHandler() {
        super(1);
    }
}
