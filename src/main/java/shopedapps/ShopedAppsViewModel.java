package shopedapps;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the bought apps screen. Nothing in the app buys, so there is no list to load and the
 * screen shows its empty state.
 */
public final class ShopedAppsViewModel extends BaseViewModel {
    public ShopedAppsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
