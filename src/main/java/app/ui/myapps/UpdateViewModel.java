package app.ui.myapps;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the apps page of my apps; its buttons only navigate.
 */
public final class UpdateViewModel extends BaseViewModel {
    public UpdateViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
