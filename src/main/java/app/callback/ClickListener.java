package app.callback;

import android.view.View;

/**
 * The click listener data binding generates for a layout's lambda click handlers: it forwards the
 * click to the binding with the id of the handler it stands for.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler mListener;
    public final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
