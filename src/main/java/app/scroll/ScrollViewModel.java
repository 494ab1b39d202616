package app.scroll;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the about page; the page is static.
 */
public final class ScrollViewModel extends BaseViewModel {
    public ScrollViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
