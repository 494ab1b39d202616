/*
 * A no-argument Kotlin function that returns, on each call, the fragment given at construction; it
 * serves as the owner producer for the view model lookup.
 */
package ui.categoryvideos;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final  Fragment owner;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        return this.owner;
    }
}
