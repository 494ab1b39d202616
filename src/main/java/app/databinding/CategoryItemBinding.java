/*
 * Binds a category item whose root LinearLayout becomes layoutContainer, with the back-images
 * layout, favorite image and title found through VIEW_ID_MAP. The constructor tags the root and
 * calls invalidateAll(). executeBindings() only clears dirtyFlags, and setVariable() reports the
 * title and view model ids as handled without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norlerel.R;

import app.home2.HomeViewModel;

public class CategoryItemBinding extends CategoryBaseBinding2 {
    public long dirtyFlags;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, which the private constructor passes on as layoutContainer; slots 1
        // to 3 come from VIEW_ID_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass order: favorite image, back-images layout, container,
        // title.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        ((LinearLayout) layoutContainer).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.layoutBackImages, 1);
        VIEW_ID_MAP.put(R.id.imgCatFavorite, 2);
        VIEW_ID_MAP.put(R.id.txtTitle, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so a binding is pending until executeBindings() clears it.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int bindingRegisterId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int bindingRegisterId, Object object) {
        boolean returnStmt = false;
        switch (bindingRegisterId) {
            // Id 3 takes a String and id 12 takes a HomeViewModel. A value of another type throws
            // ClassCastException, and any other id returns false.
            case 3: {
                java.lang.String title = (java.lang.String) object;
                returnStmt = true;
                break;
            }
            case 12: {
                HomeViewModel viewModel = (HomeViewModel) object;
                returnStmt = true;
                break;
            }
        }
        return returnStmt;
    }
}
