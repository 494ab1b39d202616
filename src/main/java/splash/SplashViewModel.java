package splash;

import android.app.Application;

import app.base.BaseViewModel;

/** The splash page's view model: the page shows only the logo, so it holds no state of its own. */
public final class SplashViewModel extends BaseViewModel {
    public SplashViewModel(Application application) {
        super(application);
    }
}
