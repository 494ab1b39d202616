package ui.update;

import androidx.fragment.app.Fragment;

import xa.g_2;

/**
 * Supplies this fragment as the view model owner, so the view model lives and clears with the
 * fragment.
 */
public final class FragmentOwnerProducer extends g_2 implements wa.a_2<Fragment> {
    public final Fragment fragment;

    public FragmentOwnerProducer(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Fragment a() {
        return this.fragment;
    }
}
