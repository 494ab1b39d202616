package app.applist;

/**
 * Download actions of an app row, keyed by package name.
 */
public interface AppActionListener {

    void startDownload(String packageName);

    void cancelDownload(String packageName);
}
