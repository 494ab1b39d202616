/*
 * Binds a layout of two buttons, a download progress bar, several text views and a divider, all
 * passed on to FormBindingBase. Nothing is observed and no view is set from data here. setVariable
 * type-checks an UpdateViewModel under id 12 without storing it, and executeBindings only clears
 * the pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

import ui.update.UpdateViewModel;

public class UpdateBinding extends FormBindingBase  {
  /**
   * Slots 1 to 8 hold layoutMain, txtUpdate, txtLastUpdateVersion, viewLine, txtUpdateItem,
   * progressDownload, btnInstall and btnLater. Slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    idIndexMap.put(R.id.layoutMain, 1);
    idIndexMap.put(R.id.txtUpdate, 2);
    idIndexMap.put(R.id.txtLastUpdateVersion, 3);
    idIndexMap.put(R.id.viewLine, 4);
    idIndexMap.put(R.id.txtUpdateItem, 5);
    idIndexMap.put(R.id.progressDownload, 6);
    idIndexMap.put(R.id.btnInstall, 7);
    idIndexMap.put(R.id.btnLater, 8);
  }

  public UpdateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idIndexMap));
  }

  private UpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so onFieldChange has no slots to route and always returns false.
    super(bindingComponent, root, 0, (TextView) bindings[7],(TextView) bindings[8],(ConstraintLayout) bindings[1],(ProgressBar) bindings[6],(TextView) bindings[3],(TextView) bindings[2],(androidx.appcompat.widget.AppCompatTextView) bindings[5],(View) bindings[4]);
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
        // 0x2 is the only bit ever set. The next executeBindings clears it without touching any
        // view.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    switch(variableId) {
        case 12 :
            UpdateViewModel updateViewModel = (UpdateViewModel) variable;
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
