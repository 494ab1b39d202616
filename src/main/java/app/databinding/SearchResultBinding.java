/*
 * Binds a search-result row: an icon, a title and a label that appears only for free results,
 * taken from a SearchResult model. setVariable stores the model and marks bit 0x1, invalidateAll
 * marks bit 0x2, and executeBindings recomputes and applies all three values when either bit is
 * set. The install, update, run and cancel buttons and the progress text are only mapped, not
 * bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norlerel.BR;
import com.norlerel.R;
import com.norlerel.domain.model.SearchResult;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public class SearchResultBinding extends LayoutBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slots 4 to 8 come from this id map. Slots 0 to 3 are tagged views: the root layout, icon
        // and two text views.
        viewIdIndexes.put(R.id.txtProgressPercent, 4);
        viewIdIndexes.put(R.id.btnRun, 5);
        viewIdIndexes.put(R.id.btnUpdate, 6);
        viewIdIndexes.put(R.id.btnInstall, 7);
        viewIdIndexes.put(R.id.btnCancel, 8);
    }

    public long dirtyFlags = -1;


    public SearchResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 through 8, matching the highest index in
        // viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }

    private SearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The argument order follows the base constructor, which puts the cancel image first and
        // the slot-2 text last.
        super(bindingComponent, root, 0,
                (AppCompatImageView) views[8], (TextView) views[7], (TextView) views[5],
                (TextView) views[6],
                (AppCompatImageView) views[1],
                (TextView) views[3], (TextView) views[4], (TextView) views[2]);
        // Only the four tagged views have their tags cleared; the id-mapped buttons keep theirs.
        this.imgIcon.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        ((TextView) this.dataFirst).setTag(null);
        ((TextView) this.dataSecond).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bindingFound = true;
        // Only the model variable is accepted, and any other id returns false.
        if (BR.model == variableId) {
            this.viewModel = (SearchResult) variable;
            synchronized(this) {
                // Bit 0x1 marks a new model, and executeBindings picks it up through its 0x3 test.
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.model);
            super.requestRebind();
        } else {

            bindingFound = false;

        }
        return bindingFound;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copying and zeroing the flags under the lock means a change marked during binding stays
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        SearchResult variable = (SearchResult) viewModel;
        java.lang.String viewModelTitle = null;
        int viewModelIcon = 0;
        java.lang.String viewModelFreeComma = null;
        boolean viewModelFree = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the title stays null, the icon stays 0 and free stays false, so
            // the row shows an empty label and no title.
            if (variable != null) {
                viewModelTitle = variable.getTitle();
                viewModelIcon = variable.getIcon();
                viewModelFree = variable.isFree();
            }
            if (viewModelFree) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            if (viewModelFree) {
                // A free result shows this fixed label, and any other result gets the empty
                // string, which clears leftover text when the row is reused.
                viewModelFreeComma = "رایگان";
            }
            else {
                viewModelFreeComma = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon value and the number 5 are passed to BindingAdapters.loadRoundedImage,
            // which loads the image into imgIcon.
            BindingAdapters.loadRoundedImage(imgIcon, viewModelIcon, 5);
            // dataFirst receives the free label and dataSecond the title.
            TextViewBindingAdapter.setText((TextView) this.dataFirst, viewModelFreeComma);
            TextViewBindingAdapter.setText((TextView) this.dataSecond, viewModelTitle);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bit instead of OR-ing it, replacing a pending 0x1. The 0x3 test
            // still refreshes every value.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
