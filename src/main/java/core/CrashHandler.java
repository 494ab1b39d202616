package core;

import android.app.Activity;
import android.util.Log;

/**
 * Uncaught-exception handler installed by an activity: logs the crash with the activity's name and
 * hands it on to the handler that was installed before it.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Activity activity;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Activity activity) {
        this.activity = activity;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in " + activity.getClass().getSimpleName()
                + " on thread " + thread.getName(), throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
