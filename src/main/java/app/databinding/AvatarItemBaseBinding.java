/*
 * Abstract base for avatar-item bindings that keeps only a root view reference. Each constructor
 * forwards the binding component, root and local field count to ViewDataBinding and drops its
 * other view argument, either the image view or the recycler view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AvatarItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final Object rootView;

  public AvatarItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAvatar, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = root;
  }

  public AvatarItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = root;
  }
}
