/*
 * Backs the code-entry screen: it resolves its use cases and preferences lazily through Koin,
 * keeps the screen state in LiveData fields and runs a repeating countdown. The constructor
 * attaches tokenObserver to tokenLiveData and schedules the first countdown tick, so both are
 * active before any screen observes. The Result and Token callback classes write request outcomes
 * into resultLiveData and tokenLiveData. ResultSuccessHandler resets countdown to 100 and calls
 * startCountdown again, and onCleared cancels whatever the latest countdown handler still has
 * queued.
 */
package setcode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.ResultObserver2;
import com.norlerel.domain.model.TokenModel;
import app.data.local.UserPreferences;
import verification.ConfirmCodeUseCase;
import verification.SendMobileUseCase;

public final class SetCodeViewModel extends BaseViewModel {
    /**
     * SYNCHRONIZED lazies resolve their dependency once, on the first getValue, under a lock;
     * later reads return the same instance.
     */
    public final Lazy confirmCodeUseCase = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceInitializer(this, null, null));
    public final Lazy sendMobileUseCase = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionInitializer(this, null, null));
    public final Lazy userPreferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryInitializer(this, null, null));
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Outcome of the code request, set by the Result callback classes.
     */
    public MutableLiveData<Resource<Unit>> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> codeLiveData = new MutableLiveData<>();
    /**
     * Outcome of the token request. The Token callback classes write it, and tokenObserver watches
     * it.
     */
    public MutableLiveData<Resource<TokenModel>> tokenLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> countdownLiveData = new MutableLiveData<>(100);
    /**
     * Plain counter that starts at the same 100 as countdownLiveData; ResultSuccessHandler sets it
     * back to 100 before restarting the countdown.
     */
    public int countdown = 100;
    /**
     * Latest handler and runnable created by startCountdown, kept so onCleared can cancel pending
     * work.
     */
    public Handler handler;
    public Runnable runnable;
    public final Observer<Resource<TokenModel>> tokenObserver;

    /**
     * codeLiveData carries the access token that SetCodeFragment observes and parses;
     * ResultObserver2 kind 10 posts it under this name.
     */
    public final MutableLiveData<String> getToken() {
        return this.codeLiveData;
    }

    /**
     * Looks up through the scope's getScope() when it is a KoinScopeComponent, otherwise through getKoin().
     * Qualifier and parameters are never stored, so both are always passed as null.
     */
    public static final class RepositoryInitializer extends Lambda implements Function0 {
        public final KoinComponent scope;

        @Override // Function0
        public final Object invoke() {
            KoinComponent component = this.scope;
            if (component instanceof KoinScopeComponent) {
                return ((KoinScopeComponent) component).getScope().get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
            }
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
        }

        public RepositoryInitializer(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.scope = scope;
        }
    }

    /**
     * Resolves ConfirmCodeUseCase for confirmCodeUseCase, trying the component's own scope before
     * the root scope.
     */
    public static final class ServiceInitializer extends Lambda implements Function0 {
        public final KoinComponent scope;

        @Override // Function0
        public final Object invoke() {
            KoinComponent component = this.scope;
            if (component instanceof KoinScopeComponent) {
                return ((KoinScopeComponent) component).getScope().get(Reflection.getOrCreateKotlinClass(ConfirmCodeUseCase.class), null, null);
            }
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConfirmCodeUseCase.class), null, null);
        }

        public ServiceInitializer(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.scope = scope;
        }
    }

    /**
     * Resolves SendMobileUseCase for sendMobileUseCase, using the same scope-first lookup.
     */
    public static final class SessionInitializer extends Lambda implements Function0 {
        public final KoinComponent scope;

        @Override // Function0
        public final Object invoke() {
            KoinComponent component = this.scope;
            if (component instanceof KoinScopeComponent) {
                return ((KoinScopeComponent) component).getScope().get(Reflection.getOrCreateKotlinClass(SendMobileUseCase.class), null, null);
            }
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SendMobileUseCase.class), null, null);
        }

        public SessionInitializer(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.scope = scope;
        }
    }

    public SetCodeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // observeForever attaches without a lifecycle owner, so tokenObserver receives every token
        // state set after this point, whether or not a screen is active.
        this.tokenObserver = new ResultObserver2(this, 10);
        this.tokenLiveData.observeForever(this.tokenObserver);
        // The first tick is scheduled during construction, one second later.
        startCountdown();
    }

    public final UserPreferences getRepository() {
        // The first call triggers RepositoryInitializer; later calls reuse the resolved
        // UserPreferences.
        return (UserPreferences) this.userPreferences.getValue();
    }

    /**
     * Runs a code request behind the loading state: the handlers come in the order the screen
     * passes them (no connection, HTTP failure, success, exception).
     */
    public final void runRequest(kotlin.jvm.functions.Function1 request, Function0 noInternetAction,
            kotlin.jvm.functions.Function1 onFailure, kotlin.jvm.functions.Function1 onSuccess,
            kotlin.jvm.functions.Function1 onCatch) {
        executeUseCaseWithDialog(request, noInternetAction, onCatch, onSuccess, onFailure);
    }

    // Schedules the countdown runnable on the main thread after one second
    public final void startCountdown() {
        // Bound to the main looper, so CountdownRunnable runs on the UI thread whichever thread
        // calls this method.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        CountdownRunnable task = new CountdownRunnable(this);
        this.runnable = task;
        // The delay is in milliseconds, so 1000 means one second.
        handler.postDelayed(task, 1000);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // removeCallbacksAndMessages(null) drops every pending runnable and message of this
        // handler, so no queued tick runs after the model is cleared.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }
}
