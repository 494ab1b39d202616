/*
 * Reusable one-argument callback that takes an HttpError, checks it for null and otherwise ignores
 * it. Callers share the single INSTANCE.
 */
package app.videodetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.norlerel.domain.model.HttpError;

public final class IgnoreHttpErrorHandler extends Lambda implements Function1 {

    public static final IgnoreHttpErrorHandler INSTANCE = new IgnoreHttpErrorHandler();

    public IgnoreHttpErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails on a non-HttpError argument, and a null argument throws here.
        Intrinsics.checkNotNullParameter((HttpError) obj, "it");
        return Unit.INSTANCE;
    }
}
