/*
 * Handles a loaded UserProfile by saving it as JSON under "userProfile" in preferences, storing a
 * cleaned user name, and showing the name in the view model's profileName.
 */
package app.profile2;

import com.google.gson.Gson;
import com.norlerel.domain.model.UserProfile;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.data.local.UserPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadedHandler extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        UserProfile data = (UserProfile) obj;
        UserPreferences authService = this.viewModel.getAuthService();
        // Gson serializes a null profile as the text "null", so a null argument still stores a
        // value.
        String json = new Gson().toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(it)");
        // store the whole profile as JSON
        authService.prefs.edit().putString("userProfile", json).apply();
        ProfileViewModel profileViewModel = this.viewModel;
        // The stored name falls back to "" when the profile is null, its name is null, or the name
        // is the literal text "null".
        String storedName = "";
        String profileName = data != null ? data.getName() : null;
        if (profileName != null && !Intrinsics.areEqual(data.getName(), "null")) {
            storedName = data.getName();
        }
        profileViewModel.getAuthService().setUserName(storedName);
        ProfileViewModel profileViewModel2 = this.viewModel;
        String name = data != null ? data.getName() : null;
        // Unlike the stored name, profileName gets the raw name, so null or "null" passes through
        // as is.
        profileViewModel2.profileName.set(name);
        return Unit.INSTANCE;
    }

    public ProfileLoadedHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
