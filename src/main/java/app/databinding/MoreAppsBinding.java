/*
 * Binds a "more apps" row layout whose views are held by MoreAppsBindingBase. It keeps no data and
 * updates no views, so after construction its only work is clearing dirtyFlags. setVariable
 * accepts a String under id 3 and a HomeViewModel under id 12, but it only type-checks them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerel.R;

import app.home2.HomeViewModel;

public class MoreAppsBinding extends MoreAppsBindingBase  {
  /**
   * Gives btnMore, txtCategoryName, layoutMoreApps and appHorizontalListView slots 1 to 4. Slot 0
   * is the root, which the superclass receives as llMore.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    idIndexMap.put(R.id.btnMore, 1);
    idIndexMap.put(R.id.txtCategoryName, 2);
    idIndexMap.put(R.id.layoutMoreApps, 3);
    idIndexMap.put(R.id.appHorizontalListView, 4);
  }

  public MoreAppsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
  }

  private MoreAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[4],(LinearLayout) bindings[1],(LinearLayout) bindings[0],(LinearLayout) bindings[3],(TextView) bindings[2]);
    // Only llMore, the root, gets its tag reset here.
    this.llMore.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // A value of the wrong type throws ClassCastException at the cast. The value is not kept
    // either way, and unknown ids return false.
    switch(variableId) {
        case 3 :
            String title = (String) variable;
            break;
        case 12 :
            HomeViewModel homeViewModel = (HomeViewModel) variable;
            break;
        default :
            return false;
    }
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
    // No view reads any data, so a binding pass only resets the pending bits, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
