package app.base;

import action.Action;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import common.NoValue;

import coroutine.Task;

import internal.AbstractLambda;

/**
 * Cancels the view model's job if one is running, then dismisses the loading dialog if one exists.
 * Either may be null.
 */
public final class DismissFragmentAction extends AbstractLambda implements Action<NoValue>
{

    public final BaseFragment<ViewDataBinding, BaseViewModel> owner;

    @Override
    public NoValue invoke()
    {
        BaseViewModel viewModel = owner.getViewModel();
        Task job = viewModel.job;
        if (job != null)
        {
            Task.Defaults.cancel(job, null, 1, null);
        }

        DialogFragment dialog = owner.dialogHelper;
        if (dialog != null)
        {
            dialog.dismiss();
        }
        return NoValue.INSTANCE;
    }

    public DismissFragmentAction(BaseFragment<ViewDataBinding, BaseViewModel> fragment)
    {
        super(0);
        owner = fragment;
    }
}
