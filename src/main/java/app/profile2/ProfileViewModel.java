package app.profile2;

import android.app.Application;

import androidx.lifecycle.u_2;

import na.m_2;

import app.base.BaseViewModel;
import app.base.Resource;
import app.data.local.UserPreferences;

import xa.f_2;

public final class ProfileViewModel extends BaseViewModel {
    public androidx.databinding.k_2<String> profileName = new androidx.databinding.k_2<>("");
    public final na.d_2 authService = na.e_2.a(na.f_2.SYNCHRONIZED, new InjectUserPreferences(this, null, null));
    public final na.d_2 profileEditRepository;
    public final u_2<Resource<m_2>> resultLiveData;
    public final na.d_2 userRepository;

    public ProfileViewModel(Application application) {
        super(application);
        f_2.e(application, "application");
        na.f_2 fVar = na.f_2.SYNCHRONIZED;
        new u_2<>();
        // All three lookups share one mode and receive this view model as their component.
        this.profileEditRepository = na.e_2.a(fVar, new InjectProfileEditRepository(this, null, null));
        this.resultLiveData = new u_2<>();
        this.userRepository = na.e_2.a(fVar, new InjectProfileRepository(this, null, null));
        androidx.databinding.k_2<String> nameField = this.profileName;
        // authService is a field initializer, so it is already set when the constructor body reads
        // it.
        String userName = getAuthService().getUserName();
        // Notifies only when the cached name is not the same String instance as the field's
        // current value.
        if (userName != nameField.c) {
            nameField.c = userName;
            nameField.notifyChange();
        }
        // no cached name yet: load the profile from the server
        if (getAuthService().getUserName().length() == 0) {
            // Both failure handlers ignore the error, so a failed fetch keeps the empty name and a
            // later view model retries.
            executeUseCaseWithDialog(new FetchProfileAction(this, null), NoOpAction.INSTANCE, IgnoreErrorHandler.INSTANCE, new ProfileLoadedHandler(this), IgnoreHttpErrorHandler.INSTANCE);
        }
    }

    public final UserPreferences getAuthService() {
        return (UserPreferences) this.authService.getValue();
    }
}
