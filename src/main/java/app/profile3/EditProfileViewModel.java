/*
 * Backs the profile edit screen. It loads the current profile once at construction, tracks load
 * and update results in separate Resource LiveData streams, and holds the birthday text.
 * Repositories and preferences come lazily from Koin, from this component's scope first and the
 * root scope otherwise. The constructor fetches the profile through executeUseCaseWithDialog,
 * posts every outcome into profileState, then attaches forever observers to profileState and
 * updateState. Update results reach updateState through the separate action classes in this
 * package.
 */
package app.profile3;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.base.ErrorState;
import app.base.LiveSuccess;
import app.base.Resource;
import app.base.ResultObserver;
import app.base.ResultObserver2;
import app.data.local.UserPreferences;
import app.category.ProfileEditRepository;
import app.profile.ProfileRepository;
import app.detail.ResultHelper;
import androidx.navigation.Navigation;

import com.norlerel.domain.model.HttpError;
import com.norlerel.domain.model.UserProfile;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class EditProfileViewModel extends BaseViewModel {
    /**
     * Resolves ProfileRepository, while profileRepository resolves ProfileEditRepository.
     */
    public final Lazy userRepository;
    public final Lazy profileRepository;
    public final Lazy preferences;
    /**
     * Result of the initial profile fetch; profileObserver reacts to each value.
     */
    public final MutableLiveData<Resource<UserProfile>> profileState;
    /**
     * Result of a profile update; ProfileSuccessAction, ProfileFailureAction, ProfileErrorHandler
     * and ProfileRefreshAction write it, and updateObserver watches it.
     */
    public final MutableLiveData<Resource<Unit>> updateState;
    public final MutableLiveData<UserProfile> profileData;
    public MutableLiveData<String> userNameLiveData;
    public Observer<Resource<UserProfile>> profileObserver;
    public Observer<Resource<Unit>> updateObserver;

    /**
     * userNameLiveData holds the birthday text bound to edtTxtBirthDay; ResultObserver kind 11
     * writes it under this name.
     */
    public final MutableLiveData<String> getBirthdayLiveData() {
        return this.userNameLiveData;
    }

    /**
     * getPreferences() under a name Kotlin callers can reach: Kotlin reads getPreferences() as the
     * BaseViewModel property it overrides, and preferences as the Lazy field.
     */
    public final UserPreferences getUserPreferences() {
        return getPreferences();
    }

    public EditProfileViewModel(Application application) {
        super(application);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        userRepository = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            return (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null);
        });
        profileRepository = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            return (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(ProfileEditRepository.class), null, null);
        });
        preferences = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            return (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
        });
        profileState = new MutableLiveData<>();
        updateState = new MutableLiveData<>();
        profileData = new MutableLiveData<>();
        // Starts as a single space rather than null; EditProfileImageObserver kind 0 and
        // ProfileSuccessAction also write it.
        userNameLiveData = new MutableLiveData<>(" ");
        profileObserver = new ResultObserver(this, 11);
        updateObserver = new ResultObserver2(this, 13);
        // The callbacks, in order, handle a failed connectivity check (error with no exception,
        // code 1), an exception, the fetched profile, and an HTTP error.
        executeUseCaseWithDialog(
                new GetProfileCoroutine(this, null),
                () -> {
                    ResultHelper.postError(null, 1, profileState);
                    return Unit.INSTANCE;
                },
                e -> {
                    ResultHelper.postError((Exception) e, profileState);
                    return Unit.INSTANCE;
                },
                data -> {
                    profileState.setValue(new LiveSuccess<>((UserProfile) data, null, 2));
                    return Unit.INSTANCE;
                },
                it -> {
                    profileState.setValue(new ErrorState<>(((HttpError) it).getThrowable()));
                    return Unit.INSTANCE;
                });
        // Attached after the fetch starts; LiveData delivers its latest value to a newly attached
        // observer, so a result set before this line still reaches it.
        profileState.observeForever(profileObserver);
        updateState.observeForever(updateObserver);
    }

    public final void onSelectAvatarClick(View view) {
        // The stored int id is passed as text; e.g. id 5 becomes "5", because the picker's
        // argument is a required String.
        String avatarId = String.valueOf(getPreferences().getUserImageAvatarId());
        // "mother" is the avatar type that EditProfileObserver checks before it refreshes the
        // image.
        SelectImageAvatarArgs SelectImageAvatarArgs = new SelectImageAvatarArgs("mother", avatarId);
        Navigation.findNavController(view).navigate(SelectImageAvatarArgs);
    }

    /**
     * The first call resolves UserPreferences through Koin; later calls return the same instance.
     */
    public final UserPreferences getPreferences() {
        return (UserPreferences) preferences.getValue();
    }
}
