/*
 * Abstract base that forwards construction to ViewDataBinding and holds an untyped view model that
 * subclasses set and cast.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
  @Nullable
  public Object viewModel;

  public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
