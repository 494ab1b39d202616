/*
 * Success callback for a profile update, built with the submitted user name and date. It marks
 * updateState as successful and saves the user name to preferences. It then shows the date in
 * slash form through userNameLiveData.
 */
package app.profile3;

import app.base.LiveSuccess;
import persian.date.PersianDateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSuccessAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final EditProfileViewModel viewModel;
    public final String userName;
    public final String date;

    public ProfileSuccessAction(EditProfileViewModel viewModel, String userName, String date) {
        super(1);
        this.viewModel = viewModel;
        this.userName = userName;
        this.date = date;
    }

    @Override
    public Unit invoke(Unit data) {
        viewModel.updateState.setValue(new LiveSuccess<>(data, null, 2));
        // The literal text "null" is saved as an empty user name instead of as the word itself.
        if (Intrinsics.areEqual(userName, "null")) {
            viewModel.getPreferences().prefs.edit().putString("userName", "").apply();
        } else {
            viewModel.getPreferences().setUserName(userName);
        }
        // Set after the success state, so observers of updateState see the success before the new
        // date text.
        viewModel.userNameLiveData.setValue(PersianDateKt.toSlashDate(date));
        return Unit.INSTANCE;
    }
}
