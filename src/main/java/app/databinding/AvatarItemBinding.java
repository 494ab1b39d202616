/*
 * Binds an avatar item layout that declares no variables. The constructor maps the root and one
 * id-marked image view, clears the root's tag, registers this binding on the root and schedules a
 * rebind. Dirty state is a single bit that executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;
import com.norlerel.app.utils.CircleImageView;

public class AvatarItemBinding extends AvatarItemBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Fills slot 1 of the two-slot bindings array; slot 0 holds the root LinearLayout.
    sViewsWithIds.put(R.id.imgAvatar, 1);
  }

  public long mDirtyFlags = -1;

  public AvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CircleImageView) bindings[1],
        (LinearLayout) bindings[0]);
    ((LinearLayout) this.rootView).setTag(null);
    // Storing the binding under R.id.dataBinding lets data binding return this same instance for
    // the root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so no variable id is set and false is returned, like the
    // bindings that return false for unknown ids.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from invalidateAll until the next executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
