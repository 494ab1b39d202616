/*
 * Shared singleton callback for HttpError that checks its argument and otherwise does nothing.
 */
package app.profile2;

import com.norlerel.domain.model.HttpError;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreHttpErrorHandler extends Lambda implements Function1 {
    public static final IgnoreHttpErrorHandler INSTANCE = new IgnoreHttpErrorHandler();

    @Override
    public Object invoke(Object p0) {
        // A non-HttpError argument fails the cast, and null fails the check; any HttpError is
        // dropped.
        Intrinsics.checkNotNullParameter((HttpError) p0, "it");
        return Unit.INSTANCE;
    }

    public IgnoreHttpErrorHandler() {
        super(1);
    }
}
