/*
 * A view model with no state of its own; it passes the Application to BaseViewModel and checks for
 * null only after that call.
 */
package ui.categoryvideos;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryVideosViewModel extends BaseViewModel {
    public CategoryVideosViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application,"application");
    }
}
