package app.avatar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.u_2;

import java.util.ArrayList;
import java.util.List;

import xa.f_2;
import xa.g_2;
import xa.q_2;

import app.base.BaseViewModel;
import app.data.local.UserPreferences;
import app.event.Event;

public final class AvatarViewModel extends BaseViewModel {

    public u_2<Event<Boolean>> loadingEvent = new u_2();

    public SelectImageAvatarBottomSheetArgs args;

    /**
     * The initializer gets this view model as its component and null for both qualifier and
     * parameters.
     */
    public final na.d_2 avatarUseCaseLazy = na.e_2.a(na.f_2.SYNCHRONIZED, new AvatarUseCaseInitializer(this, (mc.a_2) null, (wa.a_2) null));

    public List<AvatarItem> avatarItems;

    public AvatarViewModel(@NonNull Application application) {
        super(application);
        f_2.e(application, "application");
        this.avatarItems = new ArrayList();
    }

    /**
     * Despite the name, this returns the resolved UserPreferences; the cast throws if the lookup
     * yields another type.
     */
    public final UserPreferences getAvatarUseCase() {
        return (UserPreferences) this.avatarUseCaseLazy.getValue();
    }

    public static final class AvatarUseCaseInitializer extends g_2 implements wa.a_2 {

        public final ec.a_2 koinComponent;

        @Override
        public final Object a() {
            ec.a_2 component = this.koinComponent;
            // Resolves UserPreferences with no qualifier and no parameters, through b() for an
            // ec.b_2 and through getKoin() otherwise.
            return (component instanceof ec.b_2 ? ((ec.b_2)component).b() : component.getKoin().a.d).a(q_2.a(UserPreferences.class), (mc.a_2) null, (wa.a_2) null);
        }

        /**
         * The qualifier and parameters are accepted but never stored or used.
         */
        public AvatarUseCaseInitializer(ec.a_2 koinComponent, mc.a_2 qualifier, wa.a_2 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }
    }
}
