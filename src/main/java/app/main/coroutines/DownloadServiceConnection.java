/*
 * Service connection that, once the download service binds, hands the activity's download callback
 * to the service and stores the service on the activity. Disconnection does nothing, so the
 * activity keeps its last service reference.
 */
package app.main.coroutines;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.download.DownloadController;
import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.services.download.DownloadService;

public final class DownloadServiceConnection implements ServiceConnection {
    public final MainActivity activity;

    public DownloadServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast expects the bound service to return a DownloadService.DownloadBinder; any
            // other binder throws ClassCastException.
            DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
            MainActivity mainActivity = this.activity;
            DownloadController getDownloadData;
            DownloadService downloadService;
            getDownloadData = mainActivity.downloadCallback;
            downloadService = binder.getService();
            downloadService.downloadData = getDownloadData;

            mainActivity.downloadService = binder.getService();

            Log.d(this.activity.TAG, "onServiceConnected: ");

    }
}
