package ui.slider;

import com.squareup.picasso.Callback;

// Image load callback that ignores both outcomes.
public final class NoOpAdCallbacks implements Callback {
    /**
     * Used where a load callback is required but no reaction is wanted.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
