/*
 * Pops the fragment's navigation back stack when the observed Resource reports success.
 */
package app.jalbelor;

import androidx.lifecycle.Observer;

import app.base.LiveSuccess;
import app.base.Resource;

import com.norlerel.app.ui.children.addChild.AddChildFragment;

import app.support.AppSupport;

public final class PopBackObserver<T> implements Observer {
    public final AddChildFragment fragment;

    public PopBackObserver(AddChildFragment addChildFragment) {
        this.fragment = addChildFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only LiveSuccess navigates; any other Resource state is ignored, and a value that is not
        // a Resource fails the cast.
        if (((Resource) obj) instanceof LiveSuccess) {
            AppSupport.getNavController(this.fragment).popBackStack();
        }
    }
}
