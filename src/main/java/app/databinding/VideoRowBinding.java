/*
 * Binds a video row screen: a title, a back icon, a progress bar and a RecyclerView grid of videos
 * from a VideoRowsViewModel. setVariable stores the view model and requests a rebind;
 * executeBindings then registers two LiveData slots, a loading resource and the video row model,
 * and pushes their values to the progress bar, grid and title. A change in either LiveData sets
 * that slot's dirty bit through onFieldChange so only the dependent views are refreshed, and the
 * back icon navigates up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.Resource;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import androidx.navigation.Navigation;
import app.video.VideoRowsViewModel;
import com.norlerel.BR;
import com.norlerel.R;
import com.norlerel.domain.model.Video;
import com.norlerel.domain.model.VideoRowModel;

import java.util.List;

public class VideoRowBinding extends ToolbarBaseBinding
        implements ClickListener.ClickHandler {
    public VideoRowsViewModel viewModel;

    /**
     * Bit layout: 1 resource changed, 2 video row changed, 4 viewModel replaced, 8 full
     * invalidation; invalidateAll in the constructor replaces the initial -1 with 8, which every
     * mask in executeBindings includes.
     */
    public long dirtyFlags = -1L;

    /**
     * Forwards icon clicks to onClick with source id 1.
     */
    public final View.OnClickListener clickListener;

    public VideoRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five tagged views, no includes and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private VideoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Collects the layout's five views: slot 0 root, 1 title, 2 icon, 3 list, 4 progress bar.
        // The 2 is the number of observed LiveData slots, registered as 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);

        // Clears the binding tags that mapBindings used to locate these views.
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);

        // Lets DataBindingUtil.getBinding return this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Declared after the constructor but still assigned there, as a final field must be, from slot
     * 4.
     */
    public final ContentLoadingProgressBar progressBar;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving mid-pass leaves new
        // bits and a later pass picks it up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VideoRowsViewModel viewModel = (VideoRowsViewModel) this.viewModel;

        String name = null;

        List<Video> videoList = null;

        Resource resource = null;

        // 0xd is bits 1, 4 and 8, for the resource; 0xe is bits 2, 4 and 8, for the video row.
        // Example: a video row update sets only bit 2, so 0xd&2 is 0 and the progress bar is
        // skipped, while 0xe&2 is 2 and the grid and title are rebound.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {

                LiveData resourceLiveData = (viewModel != null)
                        ? viewModel.resourceLiveData
                        : null;

                // Slot 0 matches case 0 in onFieldChange, which sets bit 1; a null LiveData
                // unregisters the slot.
                updateLiveDataRegistration(0, resourceLiveData);

                if (resourceLiveData != null) {
                    resource = (Resource) resourceLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {

                LiveData videoRowLiveData = (viewModel != null)
                        ? viewModel.videoRowLiveData
                        : null;

                // Slot 1 matches case 1 in onFieldChange, which sets bit 2.
                updateLiveDataRegistration(1, videoRowLiveData);

                VideoRowModel videoRowModel = (videoRowLiveData != null)
                        ? (VideoRowModel) videoRowLiveData.getValue()
                        : null;

                // With no viewModel, no LiveData value or a null model, videoList and name stay
                // null and are still passed on below.
                if (videoRowModel != null) {
                    videoList = videoRowModel.getVideoList();
                    name = videoRowModel.getName();
                }
            }
        }

        // Only a full invalidation attaches the listener, so it is set once per invalidateAll
        // rather than on each data change.
        if ((8L & dirtyFlags) != 0L) {
            this.iconView.setOnClickListener(this.clickListener);
        }

        if ((0xdL & dirtyFlags) != 0L) {
            BindingAdapters.bindProgressState(this.progressBar, resource);
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            // The grid adapter and the title are updated together, since both come from the same
            // VideoRowModel.
            BindingAdapters.bindGridAdapter(
                    (RecyclerView) this.contentView,
                    videoList
            );

            TextViewBindingAdapter.setText(
                    (TextView) this.titleView,
                    name
            );
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        // Returning true makes ViewDataBinding schedule a rebind; fieldId 0 is the value-changed
        // signal for a LiveData slot, and anything else leaves the bits untouched.
        switch (localFieldId) {

            case 0:
                androidx.lifecycle.MutableLiveData uObservable = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                androidx.lifecycle.MutableLiveData uObservable1 = (androidx.lifecycle.MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bindingSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            this.viewModel = (VideoRowsViewModel) variable;

            synchronized (this) {
                // Bit 4 makes the next pass re-register both LiveData slots against the new
                // viewModel.
                this.dirtyFlags = dirtyFlags | 4L;
            }

            notifyPropertyChanged(BR.viewModel);
            requestRebind();

        } else {
            bindingSet = false;
        }
        return bindingSet;
    }

    @Override
    public final void onClick(int i, View view) {
        // The source id is ignored; navigateUp runs on the nav controller found from the clicked
        // view, and findNavController throws IllegalStateException outside a navigation host.
        Navigation.findNavController(view);
        Navigation.findNavController(view);
        Navigation.findNavController(view).navigateUp();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            // Stays true until executeBindings has consumed every pending bit.
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Overwrites any pending bits, because 8 alone already selects every branch in
            // executeBindings.
            dirtyFlags = 8L;
        }

        requestRebind();
    }
}
