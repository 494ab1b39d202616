/*
 * Suspend block that runs a Callable directly and returns its value as the block's result, never
 * suspending. invoke builds a fresh instance with the given completion and runs it at once.
 */
package app.dispatch;

import java.util.concurrent.Callable;

import common.VoidResult;
import coroutine.Resumable;
import functions.TwoArgFunction;
import suspending.DebugInfo;
import suspending.SuspendBlock;
import suspension.SuspendState;
import util.KotlinHelpers;

@DebugInfo(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class RoomExecuteSuspendFunction extends SuspendBlock implements TwoArgFunction {
    public final Callable<Object> callable;

    @Override
    public final Resumable<VoidResult> create(Object obj, Resumable<?> completion) {
        return (Resumable<VoidResult>) (Resumable) new RoomExecuteSuspendFunction(this.callable, (Resumable) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            // invokeSuspend declares Exception but invoke does not, so any checked exception from
            // the callable goes through sneakyThrow and reaches the caller unchanged.
            return new RoomExecuteSuspendFunction(this.callable, (Resumable) obj2).invokeSuspend(VoidResult.INSTANCE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(result);
        return this.callable.call();
    }

    public RoomExecuteSuspendFunction(Callable<Object> callable, Resumable<? super RoomExecuteSuspendFunction> completion) {
        super(2, (Resumable) completion);
        this.callable = callable;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
