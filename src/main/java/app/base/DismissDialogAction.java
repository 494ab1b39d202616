/*
 * Kotlin no-argument function that cancels the bottom sheet view model's job and dismisses the
 * sheet's loading dialog. Either may be null, and a null one is skipped. It returns Unit, so it
 * can be passed wherever a Function0 is expected.
 */
package app.base;

import kotlin.jvm.functions.Function0;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit>
{

    public final BaseBottomSheetFragment<ViewDataBinding, BaseViewModel> owner;

    @Override
    public Unit invoke()
    {
        // The view model is fetched on each call rather than captured, so it reflects the owner at
        // invoke time.
        BaseViewModel viewModel = owner.getViewModel();
        Job job = viewModel.job;
        if (job != null)
        {
            // A null cause cancels with the default CancellationException.
            job.cancel((java.util.concurrent.CancellationException) null);
        }

        DialogFragment dialog = owner.loadingDialog;
        if (dialog != null)
        {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction(BaseBottomSheetFragment<ViewDataBinding, BaseViewModel> fragment)
    {
        super(0);
        owner = fragment;
    }
}
