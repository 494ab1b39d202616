/*
 * Binds a full-screen image pager and a back button to an ImagePresenterViewModel. The model set
 * under id 12 is stored and marked dirty. executeBindings then reads the model's image list and
 * start index once, installs a new ImageSliderAdapter, sets page spacing and padding, and jumps to
 * that index. Nothing is observed, so a later change to the model's fields only shows after
 * another setVariable or invalidateAll.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norlerel.R;

import imagepresenter.ImagePresenterViewModel;
import imagepresenter.ImageSliderAdapter;

import java.util.List;

public class ImagePagerBinding extends BaseItemBinding
{

    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate. The mask 0x3 used in
     * executeBindings covers both.
     */
    public long dirtyFlags = -1l;
    public final ViewPager viewPager;

    public ImagePagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 is the view pager (not in VIEW_IDS, so filled from its
        // binding tag) and 2 is the back button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ImagePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable is registered.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        viewPager = (ViewPager) bindings[1];
        viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.btnBack, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is switched to false for any id other than 12.
        boolean variableSet = true;
        // 12 is the id of the view model variable
        if (12 == variableId) {
            this.mSecondaryRoot = (ImagePresenterViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int index = 0;
        List<String> images = null;
        ImagePresenterViewModel ViewModel = (ImagePresenterViewModel) mSecondaryRoot;
        // images and index are plain fields read once per pass. Without a model they stay null and
        // 0, and the pager is left untouched.
        if (((dirtyFlags & 0x3) != 0)) {
            if (ViewModel != null) {
                images = ViewModel.images;
                index = ViewModel.index;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            if (images != null) {
                ImageSliderAdapter adapter = new ImageSliderAdapter(images);
                this.viewPager.setAdapter(adapter);
                viewPager.setPageMargin(15);
                // 60 px of side padding, combined with clipToPadding(false), lets parts of the
                // neighbouring pages show inside the padding.
                viewPager.setPadding(60, 0, 60, 0);
                viewPager.setClipToPadding(false);
                // This later call sets the margin that stays in effect, 25 px, replacing the 15
                // set above.
                viewPager.setPageMargin(25);
                Log.d("DataBindingAdapter", ("setImagePresenterItems: " + index));
                // Runs after setAdapter so the pager has pages to move to.
                viewPager.setCurrentItem(index);
            }
        }
    }

}
