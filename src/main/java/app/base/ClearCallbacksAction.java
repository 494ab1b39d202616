package app.base;

import kotlin.jvm.functions.Function0;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.norlerel.app.state.AppSessionState;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ClearCallbacksAction extends Lambda<Unit> implements Function0<Unit>
{

    public final BaseFragment<ViewDataBinding, BaseViewModel> owner;

    @Override
    public Unit invoke()
    {
        // The size is read once, so callbacks added while the loop runs are not invoked. They are
        // kept for a later replay.
        AppSessionState.callbacks.size();

        int size = AppSessionState.callbacks.size();

        for (int i = 0; i < size; ++i)
        {
            ((Function0) AppSessionState.callbacks.get(i)).invoke();
        }

        List callbacks = AppSessionState.callbacks;
        List toRemove = callbacks.subList(0, size);
        toRemove.clear();
        return Unit.INSTANCE;
    }

    public ClearCallbacksAction(BaseFragment<ViewDataBinding, BaseViewModel> fragment)
    {
        super(0);
        owner = fragment;
    }
}
