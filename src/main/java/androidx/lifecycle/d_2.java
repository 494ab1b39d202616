/*
 * Wraps a qa.f_2 context, returning it from w and passing it with null to ca.g_2.e when closed.
 */
package androidx.lifecycle;

import java.io.Closeable;

public final class d_2
        implements Closeable, fb.y_2 {
    public final qa.f_2 coroutineContext;

    public d_2(qa.f_2 con) {
        super();
        this.coroutineContext = con;
    }

    @Override
    public qa.f_2 w() {
        return this.coroutineContext;
    }

    @Override
    public void close() {
        ca.g_2.e(coroutineContext, null);
    }
}
