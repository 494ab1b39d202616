/*
 * Binds an app-summary row layout. The constructor finds the root and four id-marked views through
 * mapBindings, hands them to the base class, registers this binding on the root and schedules a
 * first rebind. Dirty state lives in mDirtyFlags and is guarded by this object's lock.
 * setVariable, invalidateAll and executeBindings only change those flags, and executeBindings
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.BR;
import com.norlerel.R;
import com.norlerel.domain.model.VideoMainModel;

public class AppInfoBinding extends AppSummaryBaseBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids fill
   * slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgAppLogo, 1);
    sViewsWithIds.put(R.id.txtAppCash, 2);
    sViewsWithIds.put(R.id.guideline8, 3);
    sViewsWithIds.put(R.id.txtAppName, 4);
  }

  public long mDirtyFlags = -1;

  public AppInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size: the root at slot 0 plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AppInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the 0x2 bit, so hasPendingBindings reports true until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A non-null value of another type fails the SingleApp cast with ClassCastException, while
    // null passes the cast.
    if (BR.model == variableId) {
      // the app variable is accepted but not bound to any view
      VideoMainModel.SingleApp app = (VideoMainModel.SingleApp) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
