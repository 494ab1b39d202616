/*
 * Supplies the fragment it was built with as the view model owner; each invoke returns that same
 * instance.
 */
package ui.update;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentOwnerProducer(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
