/*
 * Binds a user row layout with a main layout, a background image layout, a profile image, a name
 * text and a selection checkbox. These five are located by view id through viewIdMap and passed to
 * CheckableItemBindingBase, while the root LinearLayout sits in slot 0 and only has its tag
 * cleared. No data is observed and executeBindings only clears the pending flag. setVariable
 * accepts a title string under id 3 and a HomeViewModel under id 12 but keeps neither.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home2.HomeViewModel;

import com.norlerel.R;
import com.norlerel.app.utils.CircleImageView;

public class UserItemBinding extends CheckableItemBindingBase {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {

        viewIdMap = new SparseIntArray();

        // Slots 1 to 5 are filled by id; slot 0 is the root.
        viewIdMap.put(R.id.layoutMain, 1);
        viewIdMap.put(R.id.layoutBackImages, 2);
        viewIdMap.put(R.id.imgProfile, 3);
        viewIdMap.put(R.id.txtName, 4);
        viewIdMap.put(R.id.chkBoxSelectUser, 5);
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // Arguments are given in a different order than the slots: 5 checkbox, 3 profile image, 2
        // background layout, 1 main layout, 4 name.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[5],
                (CircleImageView) bindings[3],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[4]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Ids 3 and 12 return true after a cast that throws ClassCastException for a value of the
        // wrong type; any other id returns false.
        switch (variableId){

            case 3:{
                String title = (String) variable;
                break;
            }
            case 12:{
                HomeViewModel viewModel = (HomeViewModel) variable;
                break;
            }

            default:
                return false;
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Bit 4 only marks a pass as pending; executeBindings clears every bit without reading
            // them.
            dirtyFlags = 4L;
        }

        requestRebind();
    }
}
