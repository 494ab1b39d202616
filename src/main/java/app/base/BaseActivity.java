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
    public void onCreate(final Bundle savedInstanceState, final PersistableBundle persistentState)
    {
        super.onCreate(savedInstanceState, persistentState);
        // Runs after super.onCreate. Replaces the process-wide default handler for every thread,
        // and only this two-argument onCreate overload installs it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }
}
