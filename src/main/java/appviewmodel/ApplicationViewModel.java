/*
 * Application-level view model that adds nothing to BaseViewModel beyond a Kotlin non-null check
 * on the Application it receives.
 */
package appviewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationViewModel extends BaseViewModel {

    public ApplicationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
