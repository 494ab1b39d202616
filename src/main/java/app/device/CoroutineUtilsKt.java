/*
 * Static helpers for reading bounded numbers from system properties, finding or cancelling the job
 * held in a coroutine context, routing uncaught coroutine failures, and resuming continuations
 * with a result or failure. It also has small char, string and search utilities. The *WithDefaults
 * variants rewrite their bounds from mask bits and then delegate to longSystemProp, which reads
 * through readSystemProperty. failAndRethrow and closeFinally throw checked throwables through
 * sneakyThrow, and toDebugString builds on hexAddress. No method here reads the two static fields.
 */
package app.device;

import android.content.ComponentCallbacks;

import androidx.appcompat.widget.u0_2;

import fb.f0_2;
import fb.g0_2;
import fb.o1_2;
import fb.p0_2;
import fb.u_2;
import fb.w0;
import fb.w_2;
import fb.x_2;
import fb.z0_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineExceptionHandler;

import preference.PreferenceStore;

import yb.y_2;

public class CoroutineUtilsKt {
    public static PreferenceStore preferences;

    public static DeviceInfoProvider deviceInfoProvider;

    /** Bit 2 of defaultsMask replaces minValue with 1, bit 3 replaces maxValue with Long.MAX_VALUE. */
    public static long longSystemPropWithDefaults(String name, long defaultValue, long minValue, long maxValue,
            int defaultsMask, Object marker) {
        // Example: mask 12 sets bits 2 and 3, so the allowed range becomes 1..Long.MAX_VALUE
        // whatever minValue and maxValue were.
        return longSystemProp(name, defaultValue,
                (defaultsMask & 4) != 0 ? 1L : minValue,
                (defaultsMask & 8) != 0 ? Long.MAX_VALUE : maxValue);
    }

    public static fb.p newJob(w0 parent, int defaultsMask, Object marker) {
        return new z0_2(null);
    }

    /** Resumes the continuation with the failure, then rethrows it. */
    public static final void failAndRethrow(qa.d_2 continuation, Throwable exception) {
        continuation.d(f3.b_2.h(exception));
        // sneakyThrow lets a checked throwable leave without a throws clause; its RuntimeException
        // return type only lets the call sit after the throw keyword.
        throw CoroutineUtilsKt.<RuntimeException>sneakyThrow(exception);
    }

    public static final ib.e_2 asReadOnlyFlow(ib.b_2 flow) {
        return new ib.c_2<>(flow, null);
    }

    public static final void cancel(qa.f_2 context, CancellationException cause) {
        // Does nothing when the context holds no element under w0.b_2.c.
        w0 job = context.get(w0.b_2.c);
        if (job != null) {
            job.k0(cause);
        }
    }

    public static final void ensureActive(qa.f_2 context) {
        w0 job = context.get(w0.b_2.c);
        // A context without that element counts as active and passes.
        if (job != null && !job.isActive()) {
            throw job.A();
        }
    }

    public static final oc.a_2 getScope(ComponentCallbacks callbacks) {
        xa.f_2.e(callbacks, "<this>");
        oc.a_2 scope;
        // Checked in this order: cc.a_2 and ec.b_2 give a scope directly through b(), and ec.a_2
        // gives a container through getKoin(). Otherwise the global KoinContext.koin is used, and
        // a null global throws IllegalStateException.
        if (callbacks instanceof cc.a_2) {
            scope = ((cc.a_2) callbacks).b();
        } else if (callbacks instanceof ec.b_2) {
            scope = ((ec.b_2) callbacks).b();
        } else {
            dc.a_2 koin;
            if (callbacks instanceof ec.a_2) {
                koin = ((ec.a_2) callbacks).getKoin();
            } else {
                koin = KoinContext.koin;
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
            }
            scope = koin.a.d;
        }
        return scope;
    }

    public static final void handleCoroutineException(qa.f_2 context, Throwable exception) {
        try {
            // A handler that returns normally ends the routing; without one, the exception goes
            // straight to x_2.a.
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.a_2.c);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler rethrows the same throwable, it is passed on unchanged. A different
            // one is wrapped in a RuntimeException, joined with the original through eb.e_2.f, and
            // sent to x_2.a in its place.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException(
                        "Exception while trying to handle coroutine exception", handlerException);
                eb.e_2.f(wrapped, exception);
                exception = wrapped;
            }
        }
        x_2.a(context, exception);
    }

    /** Runs the block and pairs its result with the elapsed time in milliseconds. */
    public static final na.h_2 measureTimed(wa.a_2 block) {
        long start = System.nanoTime();
        Object result = block.a();
        // Example: 2,500,000 ns elapsed gives 2.5 ms; the division is done in double, so fractions
        // are kept.
        double elapsedNanos = System.nanoTime() - start;
        Double elapsedMillis = elapsedNanos / 1E06;
        return new na.h_2<>(result, elapsedMillis);
    }

    public static kc.a_2 newConfigured(boolean flag, wa.l_2 configure, int defaultsMask) {
        // Bit 0 of the mask forces the flag to false; the builder is configured in place and then
        // returned.
        boolean value = (defaultsMask & 1) != 0 ? false : flag;
        kc.a_2 builder = new kc.a_2(value);
        configure.invoke(builder);
        return builder;
    }

    /** Binary search for the index of the segment that holds the byte at pos. */
    public static final int segmentIndexOf(y_2 bytes, int pos) {
        int[] directory = bytes.k;
        int key = pos + 1;
        int low = 0;
        int high = bytes.j.length - 1;
        // Searches the first bytes.j.length entries of bytes.k, which must be ascending, for pos +
        // 1. Example: with entries 3, 7, 10 and pos 6, it finds 7 and returns 1; pos 5 seeks 6,
        // misses, and returns 1 as the insertion point.
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = directory[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Not found: the insertion point
        return low;
    }

    public static void startCancellable(wa.p block, Object receiver, qa.d_2 completion, wa.l_2 onCancellation,
            int defaultsMask) {
        try {
            // A throwable raised while starting is sent to the completion by failAndRethrow and
            // then rethrown to the caller.
            kb.f_2.a(f3.b_2.u(f3.b_2.g(block, receiver, completion)), na.m_2.a, null);
        } catch (Throwable exception) {
            failAndRethrow(completion, exception);
        }
    }

    public static final long longSystemProp(String name, long defaultValue, long minValue, long maxValue) {
        // A missing or unreadable property yields defaultValue with no range check.
        String value = readSystemProperty(name);
        if (value == null) {
            return defaultValue;
        }
        // When eb.i_2.f0 gives null, the value is rejected instead of falling back to the default.
        Long parsed = eb.i_2.f0(value);
        if (parsed == null) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        long result = parsed;
        // Both bounds are inclusive: with range 1..10, 10 passes and 11 throws.
        if (!(minValue <= result && result <= maxValue)) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".."
                    + maxValue + ", but is '" + result + "'");
        }
        return result;
    }

    public static final String readSystemProperty(String name) {
        try {
            // A SecurityException from a restricted runtime is treated as an absent property.
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Bit 2 of defaultsMask replaces minValue with 1, bit 3 replaces maxValue with Integer.MAX_VALUE. */
    public static int intSystemPropWithDefaults(String name, int defaultValue, int minValue, int maxValue,
            int defaultsMask, Object marker) {
        // The range check keeps the result between two int bounds, so the narrowing cast cannot
        // change it.
        return (int) longSystemProp(name, defaultValue,
                (defaultsMask & 4) != 0 ? 1 : minValue,
                (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static final String toDebugString(qa.d_2 continuation) {
        // kb.e_2 instances keep their own toString; any other continuation gets its toString, '@'
        // and its identity hash in hex.
        if (continuation instanceof kb.e_2) {
            return continuation.toString();
        }
        Object result;
        try {
            result = continuation + "@" + hexAddress(continuation);
        } catch (Throwable e) {
            // If that toString throws, the failure is stored instead, and the na.i_2.a test below
            // chooses between the class-name form and the built string.
            result = f3.b_2.h(e);
        }
        return (String) (na.i_2.a(result) != null
                ? continuation.getClass().getName() + "@" + hexAddress(continuation)
                : result);
    }

    public static final fb.y_2 createScope(qa.f_2 context) {
        // A fresh job from newJob is added only when the context lacks one, so an existing job is
        // kept.
        qa.f_2 scopeContext = context.get(w0.b_2.c) == null ? context.plus(newJob(null, 1, null)) : context;
        return new kb.d_2(scopeContext);
    }

    public static final int checkRadix(int radix) {
        // Accepts 2 through 36 inclusive: 16 passes, while 1 and 37 throw
        // IllegalArgumentException.
        if (!(2 <= radix && radix < 37)) {
            throw new IllegalArgumentException(u0_2.a("radix ", radix, " was not in valid range ")
                    .append(new bb.c_2(2, 36)).toString());
        }
        return radix;
    }

    /** Closes the closeable; a failure while closing is added as suppressed to cause when there is one. */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        // Without a cause, an IOException from close is rethrown unchecked. With a cause, any
        // throwable from close is handed to eb.e_2.f together with the cause and is not rethrown
        // here.
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw CoroutineUtilsKt.<RuntimeException>sneakyThrow(e);
            }
        } else {
            try {
                closeable.close();
            } catch (Throwable closeException) {
                eb.e_2.f(cause, closeException);
            }
        }
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Example: 'a' and 'A' both upper-case to 'A' and match; the extra lower-case comparison
        // catches characters whose upper-case forms differ but whose lower-case forms agree.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond
                || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final w_2 toDispatcher(Executor executor) {
        return (executor instanceof g0_2 ? (g0_2) executor : null) == null ? new p0_2(executor) : null;
    }

    public static final String classSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }

    public static final String hexAddress(Object value) {
        // Uses the identity hash, so an overridden hashCode does not change the text.
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static final String indexKey(cb.b_2 clazz, mc.a_2 qualifier, mc.a_2 scopeQualifier) {
        xa.f_2.e(clazz, "clazz");
        xa.f_2.e(scopeQualifier, "scopeQualifier");
        String qualifierValue;
        // A null qualifier, or one with a null value, adds an empty middle part, giving the form
        // A::S, where A is pc.a_2.a(clazz) and S is the scope qualifier's text.
        if (qualifier == null || (qualifierValue = qualifier.getValue()) == null) {
            qualifierValue = "";
        }
        return pc.a_2.a(clazz) + ":" + qualifierValue + ":" + scopeQualifier;
    }

    public static final boolean isCancellableMode(int mode) {
        // Only modes 1 and 2 count; every other value, 0 included, returns false.
        return mode == 1 || mode == 2;
    }

    public static final boolean isBlankChar(char c) {
        // Either test is enough, so a no-break space, which isSpaceChar accepts but isWhitespace
        // rejects, counts as blank.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final Iterator arrayIterator(Object[] array) {
        xa.f_2.e(array, "array");
        return new xa.a_2<>(array);
    }

    /** Resumes the delegate with the task's result, directly in its context when undispatched is set. */
    public static final void dispatchResult(f0_2 task, qa.d_2 delegate, boolean undispatched) {
        Object state = task.k();
        // An exception found in the task's state becomes a failure result; otherwise the value
        // from task.i is used.
        Throwable exception = task.f(state);
        Object result;
        if (exception != null) {
            result = f3.b_2.h(exception);
        } else {
            result = task.i(state);
        }
        if (undispatched) {
            // The undispatched path needs the delegate to be a kb.e_2 and resumes its inner
            // continuation directly in this call.
            kb.e_2 dispatched = (kb.e_2) delegate;
            qa.d_2 continuation = dispatched.i;
            Object countOrElement = dispatched.k;
            qa.f_2 context = continuation.e();
            // The value from kb.p.b is kept so that kb.p.a can restore it after the resume; u_2.b
            // is consulted only when that value differs from kb.p.a_5.
            Object oldValue = kb.p.b(context, countOrElement);
            o1_2 undispatchedCompletion;
            if (oldValue != kb.p.a_5) {
                undispatchedCompletion = u_2.b(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                dispatched.i.d(result);
            } finally {
                // The finally block restores the value even when the resume throws, unless an
                // undispatched completion exists and its P() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.P()) {
                    kb.p.a(context, oldValue);
                }
            }
        } else {
            delegate.d(result);
        }
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable leaves as it is, whatever its
        // type.
        throw (T) thrown;
    }
}
