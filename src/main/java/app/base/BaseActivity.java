package app.base;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.norlerel.services.download.DownloadService;

import core.CrashHandler;
import common.DownloadProgressListener;

import java.util.LinkedHashMap;

/**
 * Base activity that installs the crash handler and ignores download events.
 */
public abstract class BaseActivity extends AppCompatActivity implements DownloadProgressListener
{

    public BaseActivity()
    {
        new LinkedHashMap<>();
    }

    @Override
    public void onDownloadProgress(DownloadService.DownloadProgressModel model)
    {
    }

    @Override
    public void onDownloadStarted(String downloadId)
    {
    }

    @Override
    public void onDownloadStopped(String downloadId)
    {
    }

    @Override
    public void onDownloadError(String downloadId)
    {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. Replaces the process-wide default handler for every thread.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState, final PersistableBundle persistentState)
    {
        super.onCreate(savedInstanceState, persistentState);
        // Runs after super.onCreate. Replaces the process-wide default handler for every thread;
        // the one-argument onCreate overload installs it as well.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }
}
