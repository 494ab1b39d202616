package app.base;

import activity.CompatActivity;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.norlerel.services.download.DownloadService;

import core.CrashHandler;
import core.DownloadListener;

import java.util.LinkedHashMap;

/**
 * Base activity that installs the crash handler and ignores download events.
 */
public abstract class BaseActivity extends CompatActivity implements DownloadListener
{

    public BaseActivity()
    {
        new LinkedHashMap<>();
    }

    @Override
    public void onProgress(DownloadService.DownloadProgressModel model)
    {
    }

    @Override
    public void onDownloadStarted(String downloadId)
    {
    }

    @Override
    public void onDownloadCompleted(String downloadId)
    {
    }

    @Override
    public void onDownloadFailed(String downloadId)
    {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState, final PersistableBundle persistentState)
    {
        super.onCreate(savedInstanceState, persistentState);
        // Runs after super.onCreate. Replaces the process-wide default handler for every thread,
        // and only this two-argument onCreate overload installs it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }
}
