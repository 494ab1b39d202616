package app.ui.setting;

import com.norlerel.app.ui.setting.SettingFragment;

import na.m_2;

import xa.f_2;
import xa.g_2;

public final class SettingFragmentAction extends g_2 implements wa.a_2 {
    public final SettingFragment fragment;

    @Override
    public Object a() {
        // The f_2.e call is the only use of the fragment; the action returns m_2.a with no other
        // effect.
        f_2.e(fragment, "<this>");
        return m_2.a;
    }

    public SettingFragmentAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
