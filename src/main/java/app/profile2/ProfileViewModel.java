/*
 * View model for the profile screen. It fills profileName from the cached user name and, when that
 * name is empty, starts a profile fetch whose success is handled by ProfileLoadedHandler.
 * Collaborators come from Koin through synchronized lazies that resolve on first read.
 */
package app.profile2;

import androidx.databinding.ObservableField;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import app.base.BaseViewModel;
import app.base.Resource;
import app.data.local.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    public ObservableField<String> profileName = new ObservableField<>("");
    /**
     * Field initializers run after super(application) and before the constructor body, so this
     * lazy exists when the body calls getAuthService.
     */
    public final Lazy authService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectUserPreferences(this, null, null));
    public final Lazy profileEditRepository;
    public final MutableLiveData<Resource<Unit>> resultLiveData;
    public final Lazy userRepository;

    public ProfileViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        new MutableLiveData<>();
        this.profileEditRepository = LazyKt.lazy(lazyMode, new InjectProfileEditRepository(this, null, null));
        this.resultLiveData = new MutableLiveData<>();
        this.userRepository = LazyKt.lazy(lazyMode, new InjectProfileRepository(this, null, null));
        ObservableField<String> nameField = this.profileName;
        String userName = getAuthService().getUserName();
        // Copies the cached user name into profileName when it differs from the field's current
        // value.
        if (userName != nameField.get()) {
            nameField.set(userName);
            nameField.notifyChange();
        }
        // no cached name yet: load the profile from the server
        if (getAuthService().getUserName().length() == 0) {
            // Of the callbacks passed, only ProfileLoadedHandler writes state (preferences and
            // profileName); the other three do nothing beyond argument checks.
            executeUseCaseWithDialog(new FetchProfileAction(this, null), NoOpAction.INSTANCE, IgnoreErrorHandler.INSTANCE, new ProfileLoadedHandler(this), IgnoreHttpErrorHandler.INSTANCE);
        }
    }

    public final UserPreferences getAuthService() {
        // The first call resolves UserPreferences through Koin. Because the constructor calls
        // this, the resolution happens during construction.
        return (UserPreferences) this.authService.getValue();
    }
}
