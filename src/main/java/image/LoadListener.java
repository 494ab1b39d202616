package image;

/**
 * Hears when an image load starts and when it ends (loaded or failed).
 */
public interface LoadListener {

    void onLoadStarted();

    void onLoadFinished();
}
