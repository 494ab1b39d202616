/*
 * Binds a profile item row built from a root LinearLayout and six views handed to
 * ToolbarBindingBase. It observes nothing, and executeBindings only clears the pending bits, so
 * this class never fills in the views. setVariable stores a String under id 3 and only type-checks
 * id 12.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;
import com.norlerel.app.utils.CircleImageView;

import app.home2.HomeViewModel;

public class ProfileItemBinding extends ToolbarBindingBase {
  /**
   * Slots 1 to 6 hold layoutMain, layoutBackImages, imgProfile, txtName, btnEdit and btnDelete.
   * Slot 0 is the root.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    idIndexMap.put(R.id.layoutMain, 1);
    idIndexMap.put(R.id.layoutBackImages, 2);
    idIndexMap.put(R.id.imgProfile, 3);
    idIndexMap.put(R.id.txtName, 4);
    idIndexMap.put(R.id.btnEdit, 5);
    idIndexMap.put(R.id.btnDelete, 6);
  }

  public ProfileItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap));
  }

  private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the views in a different order from their slots: btnDelete, btnEdit,
    // imgProfile, layoutBackImages, layoutMain, then txtName.
    super(bindingComponent, root, 0, (TextView) bindings[6],(TextView) bindings[5],(com.norlerel.app.utils.CircleImageView) bindings[3],(LinearLayout) bindings[2],(LinearLayout) bindings[1],(TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    switch(variableId) {
        case 3 :
            // The String goes into the inherited viewModel field without marking anything dirty or
            // requesting a rebind. A non-String value throws ClassCastException.
            viewModel = (String) variable;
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
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
