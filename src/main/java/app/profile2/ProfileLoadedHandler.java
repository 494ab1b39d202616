package app.profile2;

import com.google.gson.Gson;
import com.norlerel.domain.model.UserProfile;

import na.m_2;

import wa.l_2;

import app.data.local.UserPreferences;

import xa.f_2;
import xa.g_2;

public final class ProfileLoadedHandler extends g_2 implements l_2 {
    public final ProfileViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        UserProfile data = (UserProfile) obj;
        UserPreferences authService = this.viewModel.getAuthService();
        // A null profile still produces JSON here, because Gson writes the text null for null
        // input.
        String json = new Gson().toJson(data);
        f_2.d(json, "Gson().toJson(it)");
        // store the whole profile as JSON
        androidx.databinding.g_2.d(authService.preferences, "userProfile", json);
        ProfileViewModel profileViewModel = this.viewModel;
        // An empty stored name makes the next ProfileViewModel fetch the profile again.
        String storedName = "";
        String profileName = data != null ? data.getName() : null;
        if (profileName != null && !f_2.a(data.getName(), "null")) {
            storedName = data.getName();
        }
        profileViewModel.getAuthService().setUserName(storedName);
        ProfileViewModel profileViewModel2 = this.viewModel;
        String name = data != null ? data.getName() : null;
        // Unlike the stored user name, this field gets the raw name, null included.
        profileViewModel2.profileName.c(name);
        return m_2.a;
    }

    public ProfileLoadedHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
