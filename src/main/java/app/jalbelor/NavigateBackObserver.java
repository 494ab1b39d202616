/*
 * Pops the fragment's navigation back stack once the observed Resource reports success.
 */
package app.jalbelor;

import androidx.lifecycle.Observer;

import app.base.LiveSuccess;
import app.base.Resource;

import com.norlerel.app.ui.children.addChild.AddChildFragment;

import app.support.AppSupport;

public final class NavigateBackObserver<T> implements Observer {
    public final AddChildFragment fragment;

    public NavigateBackObserver(AddChildFragment addChildFragment) {
        this.fragment = addChildFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws for a value that is not a Resource. Non-success states leave navigation
        // untouched.
        if (((Resource) obj) instanceof LiveSuccess) {
            AppSupport.getNavController(this.fragment).popBackStack();
        }
    }
}
