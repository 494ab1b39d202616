/*
 * Callback that, whatever argument it receives, first cancels the Android CancellationSignal and
 * then the Task, and returns the VoidResult singleton.
 */
package app.dispatch;

import android.os.CancellationSignal;

import common.VoidResult;
import functions.OneArgFunction;
import internal.LambdaBase;
import jobs.Task;

public final class CancellationHandler extends LambdaBase implements OneArgFunction {
    public final CancellationSignal signal;
    public final Task transaction;

    public CancellationHandler(CancellationSignal signal, Task job) {
        super(1);
        this.signal = signal;
        this.transaction = job;
    }

    /**
     * p1 is ignored, so every call cancels the same signal and task again.
     */
    @Override
    public Object invoke(Object p1) {
        this.signal.cancel();
        Task.Defaults.cancel(this.transaction, null, 1, null);
        return VoidResult.INSTANCE;
    }
}
