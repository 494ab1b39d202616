/*
 * View model for the update dialog that only forwards the Application to BaseViewModel.
 */
package ui.update;

import android.app.Application;

import app.base.BaseViewModel;

public final class UpdateViewModel extends BaseViewModel
{
    public UpdateViewModel(final Application application) {
        super(application);
    }
}
