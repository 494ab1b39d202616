/*
 * ViewModel bound to the Application, which it passes to BaseViewModel before checking it is
 * non-null.
 */
package app.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationViewModel extends BaseViewModel {
    public ApplicationViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");
    }
}
