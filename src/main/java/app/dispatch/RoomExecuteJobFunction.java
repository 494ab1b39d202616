/*
 * Suspend block that runs a Callable once, completes a PendingResult with either its value or its
 * failure, and returns VoidResult without suspending. create and invoke each build a fresh
 * instance carrying the same callable and deferred plus the new completion, and invoke runs it
 * straight away.
 */
package app.dispatch;

import java.util.concurrent.Callable;

import common.VoidResult;
import coroutine.Resumable;
import functions.TwoArgFunction;
import jobs.PendingResult;
import suspending.DebugInfo;
import suspending.SuspendBlock;
import suspension.SuspendState;
import util.KotlinHelpers;

@DebugInfo(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class RoomExecuteJobFunction extends SuspendBlock implements TwoArgFunction {
    public final Callable<Object> callable;
    public final PendingResult<Object> deferred;

    @Override
    public final Resumable<VoidResult> create(Object obj, Resumable<?> completion) {
        return (Resumable<VoidResult>) (Resumable) new RoomExecuteJobFunction(this.callable, this.deferred, (Resumable) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new RoomExecuteJobFunction(this.callable, this.deferred, (Resumable) obj2).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(result);
        try {
            // Any Throwable from call is caught and handed to the deferred as a failure, so the
            // block itself returns normally instead of throwing.
            this.deferred.resumeWith(this.callable.call());
        } catch (Throwable th) {
            this.deferred.resumeWith(KotlinHelpers.createFailure(th));
        }
        return VoidResult.INSTANCE;
    }

    public RoomExecuteJobFunction(Callable<Object> callable, PendingResult<Object> deferred, Resumable<? super RoomExecuteJobFunction> completion) {
        super(2, (Resumable) completion);
        this.callable = callable;
        this.deferred = deferred;
    }
}
