/*
 * Keeps avatar state for one screen: a list of AvatarItem that starts empty, the bottom sheet's
 * navigation arguments, a LiveData of loading events, and a UserPreferences resolved from Koin.
 * The lazy is created in SYNCHRONIZED mode, so the first getAvatarUseCase call runs the
 * initializer once under a lock, and every later call from any thread gets the same instance.
 */
package app.avatar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.base.BaseViewModel;
import app.data.local.UserPreferences;
import com.norlerel.app.state.Event;

public final class AvatarViewModel extends BaseViewModel {

    /**
     * Each value wraps a Boolean in an Event; this class posts none.
     */
    public MutableLiveData<Event<Boolean>> loadingEvent = new MutableLiveData();

    /**
     * Not assigned in this class, so it stays null until outside code sets it.
     */
    public SelectImageAvatarBottomSheetArgs args;

    /**
     * Passing this compiles only because BaseViewModel is a KoinComponent. Resolution waits for
     * the first getValue, so the Koin binding must be ready then, not at construction.
     */
    public final Lazy avatarUseCaseLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AvatarUseCaseInitializer(this, (Qualifier) null, (Function0) null));

    public List<AvatarItem> avatarItems;

    public AvatarViewModel(@NonNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.avatarItems = new ArrayList();
    }

    public final UserPreferences getAvatarUseCase() {
        // The cast holds because the initializer asks Koin for UserPreferences.
        return (UserPreferences) this.avatarUseCaseLazy.getValue();
    }

    /** The same resolved UserPreferences, under the name the avatar list binding calls. */
    public final UserPreferences getUserPreferences() {
        return getAvatarUseCase();
    }

    /**
     * Zero-argument function handed to the lazy; super(0) records that arity.
     */
    public static final class AvatarUseCaseInitializer extends Lambda implements Function0 {

        public final KoinComponent koinComponent;

        @Override
        public final Object invoke() {
            KoinComponent component = this.koinComponent;
            // Resolves UserPreferences with no qualifier and no parameters, through getScope() for a
            // KoinScopeComponent and through getKoin() otherwise.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), (Qualifier) null, (Function0) null);
        }

        public AvatarUseCaseInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }
    }
}
