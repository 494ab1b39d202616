package app.callback;

import android.widget.CompoundButton;

/**
 * The checked-change listener data binding generates for a layout's lambda handlers: it forwards
 * the change to the binding with the id of the handler it stands for.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ChangeHandler mListener;
    public final int mSourceId;

    public CheckedChangeListener(ChangeHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface ChangeHandler {
        void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
