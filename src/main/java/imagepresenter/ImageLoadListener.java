/*
 * Load listener that hides a ContentLoadingProgressBar once an image load finishes. Starting a
 * load does nothing, so the caller must show the bar itself, as ImageSliderAdapter does before
 * each load.
 */
package imagepresenter;

import androidx.core.widget.ContentLoadingProgressBar;

import image.LoadListener;

public final class ImageLoadListener implements LoadListener {

    public final ContentLoadingProgressBar progressBar;

    public ImageLoadListener(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadFinished() {
        progressBar.hide();
    }
}
