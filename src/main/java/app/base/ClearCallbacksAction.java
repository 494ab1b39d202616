package app.base;

import action.Action;

import androidx.databinding.ViewDataBinding;

import common.NoValue;

import core.AppSessionState;

import internal.AbstractLambda;

import java.util.ArrayList;
import java.util.List;

public final class ClearCallbacksAction extends AbstractLambda implements Action<NoValue>
{

    public final BaseFragment<ViewDataBinding, BaseViewModel> owner;

    @Override
    public NoValue invoke()
    {
        // The size is read once, so callbacks added while the loop runs are not invoked. They are
        // still removed below.
        AppSessionState.callbacks.size();

        int size = AppSessionState.callbacks.size();

        for (int i = 0; i < size; ++i)
        {
            ((Action) AppSessionState.callbacks.get(i)).invoke();
        }

        List callbacks = AppSessionState.callbacks;
        List toRemove = callbacks;
        ((ArrayList) callbacks).removeAll(toRemove);
        return NoValue.INSTANCE;
    }

    public ClearCallbacksAction(BaseFragment<ViewDataBinding, BaseViewModel> fragment)
    {
        super(0);
        owner = fragment;
    }
}
