package app.ui.setting;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.base.BaseViewModel;
import app.data.local.UserPreferences;

public final class SettingViewModel extends BaseViewModel {
    /**
     * Resolution goes through RepositoryInjector with this view model as the component.
     * getRepository casts the result to UserPreferences.
     */
    public final Lazy repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryInjector(this, null, null));

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * The settings delivered to ResultObserver; it writes each successful result here.
     */
    public final MutableLiveData<Object> settings = new MutableLiveData<>();

    public SettingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /** The settings store (the repository's UserPreferences) under the name the settings page reads. */
    public final UserPreferences getPreference() {
        return getRepository();
    }

    public final UserPreferences getRepository() {
        return (UserPreferences) repository.getValue();
    }
}
