/*
 * View model that adds nothing to BaseViewModel beyond passing the Application to its constructor.
 */
package app.main.coroutines;

import android.app.Application;

import app.base.BaseViewModel;

public final class MainViewModel extends BaseViewModel {

    public MainViewModel(Application application) {
        super(application);
    }
}
