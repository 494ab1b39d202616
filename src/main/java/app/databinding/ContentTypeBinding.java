/*
 * Binds a three-choice content type picker (app/games, movie and content), each choice a
 * linear-layout button with a radio button and a label, all found by id and handed to the base
 * class. An Integer can be set through setVariable, but no view is bound to it. executeBindings
 * only clears the dirty flags, so this binding never writes to the picker's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

public class ContentTypeBinding extends SelectableItemBindingBase {
    /**
     * Stored by setVariable with id 11; nothing here reads it, and storing it sets no dirty bit
     * and requests no rebind.
     */
    public Integer mBoundData;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each choice uses three consecutive slots (button, radio, label); for example, movie is
        // 4, 5 and 6.
        sViewsWithIds.put(R.id.btnAppOrGames, 1);
        sViewsWithIds.put(R.id.radioAppOrGames, 2);
        sViewsWithIds.put(R.id.txtAppOrGames, 3);
        sViewsWithIds.put(R.id.btnMovie, 4);
        sViewsWithIds.put(R.id.radioMovie, 5);
        sViewsWithIds.put(R.id.txtMovie, 6);
        sViewsWithIds.put(R.id.btnContent, 7);
        sViewsWithIds.put(R.id.radioContent, 8);
        sViewsWithIds.put(R.id.txtContent, 9);
    }

    public ContentTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root));
    }

    private ContentTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // The base order groups by kind (buttons, then radios, then labels), each in app/games,
        // content, movie order, giving slots 1, 7, 4 / 2, 8, 5 / 3, 9, 6.
        super(bindingComponent, root, localFieldCount, (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (RadioButton) bindings[2], (RadioButton) bindings[8], (AppCompatRadioButton) bindings[5], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value only keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false, telling the caller the
        // layout does not have it.
        if (11 == variableId) {
            this.mBoundData = (Integer) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine id-mapped views.
        return ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
    }

}
