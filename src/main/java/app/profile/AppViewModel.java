/*
 * Application-scoped view model that only forwards the Application to BaseViewModel.
 */
package app.profile;

import android.app.Application;

import app.base.BaseViewModel;

public final class AppViewModel extends BaseViewModel
{
    public AppViewModel(final Application application) {
        super(application);
    }
}
