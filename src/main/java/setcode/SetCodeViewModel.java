package setcode;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.ResultObserver2;
import com.norlerel.domain.model.TokenModel;
import app.data.local.UserPreferences;
import verification.ConfirmCodeUseCase;
import verification.SendMobileUseCase;

/**
 * Holds the mobile, code, result and token live data plus a countdown. Construction registers
 * tokenObserver and starts the countdown.
 */
public final class SetCodeViewModel extends BaseViewModel {
    /**
     * Each lazy field pairs with the initializer resolving its type: ServiceInitializer gives
     * ConfirmCodeUseCase, SessionInitializer gives SendMobileUseCase, and RepositoryInitializer
     * gives UserPreferences.
     */
    public final na.d_2 confirmCodeUseCase = na.e_2.a(na.f_2.SYNCHRONIZED, new ServiceInitializer(this, null, null));
    public final na.d_2 sendMobileUseCase = na.e_2.a(na.f_2.SYNCHRONIZED, new SessionInitializer(this, null, null));
    public final na.d_2 userPreferences = na.e_2.a(na.f_2.SYNCHRONIZED, new RepositoryInitializer(this, null, null));
    public final u_2<String> mobileLiveData = new u_2<>();
    public u_2<Resource<na.m_2>> resultLiveData = new u_2<>();
    public final u_2<String> codeLiveData = new u_2<>();
    public u_2<Resource<TokenModel>> tokenLiveData = new u_2<>();
    /**
     * countdownLiveData and countdown both start at 100, and ResultSuccessHandler resets countdown
     * to 100 as well, so change all three together.
     */
    public u_2<Integer> countdownLiveData = new u_2<>(100);
    public int countdown = 100;
    public Handler handler;
    public Runnable runnable;
    public final v_2<Resource<TokenModel>> tokenObserver;

    /**
     * Looks up through the scope's b() when it is an ec.b_2, otherwise through getKoin().
     * Qualifier and parameters are never stored, so both are always passed as null.
     */
    public static final class RepositoryInitializer extends xa.g_2 implements wa.a_2 {
        public final ec.a_2 scope;

        @Override // wa.a_2
        public final Object a() {
            ec.a_2 component = this.scope;
            if (component instanceof ec.b_2) {
                return ((ec.b_2) component).b().a(xa.q_2.a(UserPreferences.class), null, null);
            }
            return component.getKoin().a.d.a(xa.q_2.a(UserPreferences.class), null, null);
        }

        public RepositoryInitializer(ec.a_2 scope, mc.a_2 qualifier, wa.a_2 parameters) {
            super(0);
            this.scope = scope;
        }
    }

    public static final class ServiceInitializer extends xa.g_2 implements wa.a_2 {
        public final ec.a_2 scope;

        @Override // wa.a_2
        public final Object a() {
            ec.a_2 component = this.scope;
            if (component instanceof ec.b_2) {
                return ((ec.b_2) component).b().a(xa.q_2.a(ConfirmCodeUseCase.class), null, null);
            }
            return component.getKoin().a.d.a(xa.q_2.a(ConfirmCodeUseCase.class), null, null);
        }

        public ServiceInitializer(ec.a_2 scope, mc.a_2 qualifier, wa.a_2 parameters) {
            super(0);
            this.scope = scope;
        }
    }

    public static final class SessionInitializer extends xa.g_2 implements wa.a_2 {
        public final ec.a_2 scope;

        @Override // wa.a_2
        public final Object a() {
            ec.a_2 component = this.scope;
            if (component instanceof ec.b_2) {
                return ((ec.b_2) component).b().a(xa.q_2.a(SendMobileUseCase.class), null, null);
            }
            return component.getKoin().a.d.a(xa.q_2.a(SendMobileUseCase.class), null, null);
        }

        public SessionInitializer(ec.a_2 scope, mc.a_2 qualifier, wa.a_2 parameters) {
            super(0);
            this.scope = scope;
        }
    }

    public SetCodeViewModel(Application application) {
        super(application);
        xa.f_2.e(application, "application");
        this.tokenObserver = new ResultObserver2(this, 10);
        this.tokenLiveData.f(this.tokenObserver);
        // The countdown starts as soon as the view model exists, not when the screen requests it,
        // and the first run comes one second later.
        startCountdown();
    }

    public final UserPreferences getRepository() {
        // UserPreferences is resolved on the first call and reused after that.
        return (UserPreferences) this.userPreferences.getValue();
    }

    // Schedules the countdown runnable on the main thread after one second
    public final void startCountdown() {
        // Each call overwrites handler and runnable with new instances, so the fields always point
        // at the most recently scheduled task.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        androidx.activity.d_2 task = new androidx.activity.d_2(this, 8);
        this.runnable = task;
        handler.postDelayed(task, 1000);
    }
}
