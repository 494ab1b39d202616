/*
 * Binds a content detail screen to a ContentDetailViewModel. Its contentDetail LiveData supplies
 * the icon image, title, text, comment list and row list, and its commentActionListener handles
 * clicks in the comment list. executeBindings registers the LiveData as local field 0, so each new
 * value returns through onFieldChange, sets a dirty bit and triggers a rebind that refills every
 * bound view. One image view gets a click listener that navigates up while a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import androidx.navigation.Navigation;
import app.ui.comments.CommentActionListener;
import app.ui.content.ContentDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.BR;
import com.norlerel.R;
import com.norlerel.domain.model.ContentDetail;

import java.util.ArrayList;
import java.util.List;

public class ContentDetailBinding extends LayoutBaseBinding implements ClickListener.ClickHandler {
    /**
     * Read again at click time rather than captured, so the latest value decides whether a click
     * navigates.
     */
    public ContentDetailViewModel mViewModel;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Filled from bindings[3]; executeBindings writes the detail title into it.
     */
    public final TextView mboundView4;
    /**
     * Gets mCallback1, so clicking it navigates up.
     */
    public final AppCompatImageView mboundView2;
    /**
     * Receives getComments() through bindAdapterWithClick, paired with the view model's
     * commentActionListener.
     */
    public final RecyclerView mComments;
    /**
     * Receives getRows() through bindAdapter, with no click listener.
     */
    public final RecyclerView mRows;

    public final View.OnClickListener mCallback1;
    /**
     * Bit meanings: 0x1 the contentDetail LiveData emitted, 0x2 view model replaced, 0x4 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 7 to 12 are found by id, indices 1 to 6 through binding tags, and 0 is the root
        // coordinator layout.
        sViewsWithIds.put(com.norlerel.R.id.appbar, 7);
        sViewsWithIds.put(com.norlerel.R.id.toolbar, 8);
        sViewsWithIds.put(com.norlerel.R.id.nestedScrollView, 9);
        sViewsWithIds.put(com.norlerel.R.id.layoutMoreAboutContent, 10);
        sViewsWithIds.put(com.norlerel.R.id.btnMoreAboutContent, 11);
        sViewsWithIds.put(com.norlerel.R.id.imgMoreAboutContent, 12);
    }

    public ContentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, the contentDetail LiveData, registered as id 0.
        this(bindingComponent, root, 1, mapBindings(bindingComponent, root));
    }

    private ContentDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount, (AppBarLayout) bindings[7], (AppCompatImageView) bindings[1], (LinearLayout) bindings[11], (AppCompatImageView) bindings[12], (LinearLayout) bindings[10], (NestedScrollView) bindings[9], (Toolbar) bindings[8], (TextView) bindings[4]);
        imgIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mComments = (RecyclerView) bindings[5];
        this.mComments.setTag(null);
        this.mRows = (RecyclerView) bindings[6];
        this.mRows.setTag(null);
        txtTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContentDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentDetail(androidx.lifecycle.MutableLiveData contentDetail, int fieldId) {
        // Field id 0 means the LiveData value itself changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentDetailTitle = null;
        java.lang.String viewModelContentDetailImage = null;
        List viewModelContentDetailComments = null;
        java.lang.String viewModelContentDetailContent = null;
        CommentActionListener viewModelCommentActionListener = null;
        ArrayList viewModelContentDetailRows = null;
        ContentDetail viewModelContentDetailValue = null;
        ContentDetailViewModel viewModel = (ContentDetailViewModel) mViewModel;
        LiveData viewModelContentDetail = null;

        // 0x7 covers every bit, so any rebind, even one caused only by invalidation, re-reads the
        // whole detail.
        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model, every value stays null and null is passed to each adapter
                // below.
                if (viewModel != null) {
                    // read viewModel.contentDetail
                    viewModelContentDetail = viewModel.contentDetail;
                    // read viewModel.commentActionListener
                    viewModelCommentActionListener = viewModel.commentActionListener;
                }
                // Registers the LiveData under local field 0, and passing null stops observing the
                // previous one; in data binding, LiveData updates arrive only while the binding
                // has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelContentDetail);


                if (viewModelContentDetail != null) {
                    // read viewModel.contentDetail.getValue()
                    viewModelContentDetailValue = (ContentDetail) viewModelContentDetail.getValue();
                }


                // A LiveData with no value yet leaves all five parts null, just like a missing
                // view model.
                if (viewModelContentDetailValue != null) {
                    // read viewModel.contentDetail.getValue().title
                    viewModelContentDetailTitle = viewModelContentDetailValue.getTitle();
                    // read viewModel.contentDetail.getValue().comments
                    viewModelContentDetailComments = viewModelContentDetailValue.getComments();
                    // read viewModel.contentDetail.getValue().image
                    viewModelContentDetailImage = viewModelContentDetailValue.getImage();
                    // read viewModel.contentDetail.getValue().content
                    viewModelContentDetailContent = viewModelContentDetailValue.getContent();
                    // read viewModel.contentDetail.getValue().rows
                    viewModelContentDetailRows = viewModelContentDetailValue.getRows();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.loadImage(imgIcon, viewModelContentDetailImage, 0, 400);
            TextViewBindingAdapter.setText(mboundView4, viewModelContentDetailTitle);
            // The listener comes from the same view model in the same pass, so a replaced view
            // model brings its own listener.
            BindingAdapters.bindAdapterWithClick(this.mComments, viewModelContentDetailComments, viewModelCommentActionListener);
            BindingAdapters.bindAdapter(this.mRows, viewModelContentDetailRows);
            // txtTitle receives the detail's content text; the title goes to mboundView4 above.
            TextViewBindingAdapter.setText(txtTitle, viewModelContentDetailContent);
        }
        // Only full invalidation attaches the listener, and it is not re-attached when the view
        // model changes, since onClick reads mViewModel itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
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
                // Sets only 0x4, but 0x4 is inside 0x7, so both blocks run on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.mViewModel = (ContentDetailViewModel) variable;
            synchronized(this) {
                // 0x2 re-reads the detail through the 0x7 block but leaves the click listener as
                // it is.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {

        // callbackId is not checked, so every callback navigates up.
        ContentDetailViewModel viewModel = (ContentDetailViewModel) mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // findNavController searches up from the clicked view and throws IllegalStateException
            // if the view is not inside a navigation host.
            Navigation.findNavController(callbackArg_0).navigateUp();
        }
    }
}
