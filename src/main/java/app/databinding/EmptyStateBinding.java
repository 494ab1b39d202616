/*
 * Binds a layout with an app bar, toolbar, animation view and icon, and makes the icon navigate
 * back. It observes no LiveData and holds no variables. Its only binding work is attaching the
 * ClickListener to imgIcon on the pass after invalidateAll, and onClick then navigates up from the
 * clicked view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;

import app.callback.ClickListener;
import androidx.navigation.Navigation;

public class EmptyStateBinding extends ToolbarBaseBinding implements ClickListener.ClickHandler {
    public final AppCompatImageView imgIcon;
  /**
   * Places appbar, toolbar and lottiNoItem at slots 2, 3 and 4 of the 5-slot bindings array. Slot
   * 0 is the root CoordinatorLayout and slot 1 is imgIcon.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();

  /**
   * Only bit 0x1 is used, and invalidateAll sets it. The initial -1 is replaced in the
   * constructor.
   */
  public long dirtyFlags = -1;

  @Nullable
  public final android.view.View.OnClickListener base;

  static {
    idIndexMap.put(R.id.appbar, 2);
    idIndexMap.put(R.id.toolbar, 3);
    idIndexMap.put(R.id.lottiNoItem, 4);
  }

  public EmptyStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
  }

  private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0. No LiveData slots are ever registered, so onFieldChange has
    // nothing to route.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[2],(AppCompatImageView) bindings[1],(LottieAnimationView) bindings[4],(Toolbar) bindings[3]);
        this.imgIcon = (AppCompatImageView) bindings[1];
    ((AppCompatImageView) this.imgIcon).setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.base = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Returns true for every variable id and ignores the value, so callers are told any variable
      // was taken.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default :
            return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ((AppCompatImageView) this.imgIcon).setOnClickListener(this.base);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Every source id takes the same path: navigateUp on the nav controller found from the
        // clicked view.
        Navigation.findNavController(callbackArg_0);
        Navigation.findNavController(callbackArg_0);
        Navigation.findNavController(callbackArg_0).navigateUp();
  }
}
