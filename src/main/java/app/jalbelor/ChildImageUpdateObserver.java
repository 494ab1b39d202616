/*
 * Watches a Resource of Child and, on success, shows that child's image as the fragment's avatar.
 */
package app.jalbelor;

import androidx.lifecycle.Observer;

import app.base.LiveSuccess;
import app.base.Resource;

import com.norlerel.app.ui.children.addChild.AddChildFragment;
import com.norlerel.domain.model.Child;

public final class ChildImageUpdateObserver<T> implements Observer {
    public final AddChildFragment fragment;

    public ChildImageUpdateObserver(AddChildFragment addChildFragment) {
        this.fragment = addChildFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Only LiveSuccess updates the avatar; any other Resource state is ignored. A success with
        // a null child sets the avatar from null.
        if (resource instanceof LiveSuccess) {
            AddChildFragment addChildFragment = this.fragment;
            Child child = (Child) ((LiveSuccess) resource).data;
            AddChildFragment.setAvatar(addChildFragment, child != null ? child.getImage() : null);
        }
    }
}
