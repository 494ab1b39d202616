package app.ui.setting;

import android.app.Application;

import androidx.lifecycle.u_2;

import na.d_2;
import na.e_2;
import na.f_2;

import app.base.BaseViewModel;
import app.data.local.UserPreferences;

public final class SettingViewModel extends BaseViewModel {
    /**
     * Resolution goes through RepositoryInjector with this view model as the component.
     * getRepository casts the result to UserPreferences.
     */
    public final d_2 repository = e_2.a(f_2.SYNCHRONIZED, new RepositoryInjector(this, null, null));

    public final u_2<Boolean> loading = new u_2<>();

    public SettingViewModel(Application application) {
        super(application);
        xa.f_2.e(application, "application");
    }

    public final UserPreferences getRepository() {
        return (UserPreferences) repository.getValue();
    }
}
