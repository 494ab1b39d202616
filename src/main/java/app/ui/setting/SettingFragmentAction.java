package app.ui.setting;

import kotlin.jvm.functions.Function0;
import com.norlerel.app.ui.setting.SettingFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingFragmentAction extends Lambda implements Function0 {
    public final SettingFragment fragment;

    @Override
    public Object invoke() {
        // The null check is the only use of the fragment; the action returns Unit with no other
        // effect.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return Unit.INSTANCE;
    }

    public SettingFragmentAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
