/*
 * Holds state for the profile image screen. It keeps a flag stream for the image, a loading flag,
 * and UserPreferences resolved lazily through Koin from this component's scope, or the root scope
 * when it has none. Construction does no work, and both LiveData fields stay without a value until
 * something sets them.
 */
package app.profile3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.data.local.UserPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ProfileImageViewModel extends BaseViewModel {

    /**
     * The initializer runs during construction, but the Koin lookup waits for the first
     * getPreferences call.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
        KoinComponent component = this;
        return (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
    });

    public MutableLiveData<Boolean> imageState = new MutableLiveData<>();

    /**
     * Loading flag of the profile screen; ResultObserver kind 12 clears it when imageState turns
     * true.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public ProfileImageViewModel(Application application) {
        super(application);
    }

    public final UserPreferences getPreferences() {
        return (UserPreferences) preferencesLazy.getValue();
    }
}
