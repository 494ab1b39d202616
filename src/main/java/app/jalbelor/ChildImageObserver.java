/*
 * Passes each emitted value, cast to String, to AddChildFragment.setAvatar for this fragment. A
 * null value is passed on as null, and a non-String value throws ClassCastException.
 */
package app.jalbelor;

import androidx.lifecycle.Observer;

import com.norlerel.app.ui.children.addChild.AddChildFragment;

public final class ChildImageObserver<T> implements Observer {
    public final AddChildFragment fragment;

    public ChildImageObserver(AddChildFragment addChildFragment) {
        this.fragment = addChildFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddChildFragment.setAvatar(this.fragment, (String) obj);
    }
}
