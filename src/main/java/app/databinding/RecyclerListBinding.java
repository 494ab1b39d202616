/*
 * Binds a comments list screen to a CommentViewModel. The view model's commentsLiveData list and
 * actionListener feed the RecyclerView adapter, and its commentsState drives the container's
 * visibility and the progress bar. setVariable() and onFieldChange() set bits in dirtyFlags, and
 * executeBindings() applies only the affected branches. The footer and empty-text views send
 * clicks through ClickListener ids into onClick().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norlerel.R;

import java.util.List;

import app.base.Resource;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import app.ui.comments.CommentActionListener;
import app.ui.comments.CommentViewModel;

public class RecyclerListBinding extends ToolbarBaseBinding implements ClickListener.ClickHandler {
    public final TextView footer;
    public final LinearLayout container;
    public CommentViewModel viewModel;
    public final View.OnClickListener setOnRetry;
    public final View.OnClickListener setOnRate;
    public final RecyclerView recyclerView;
    public final ContentLoadingProgressBar progressBar;
    public final TextView txtEmpty;
    /**
     * Bits: 0x1 comments list, 0x2 comments state, 0x4 view model, 0x8 full invalidate with
     * listeners.
     */
    public long dirtyFlags;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots, 0 to 6; only slot 6, the Lottie view, is listed in VIEW_ID_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 matches LiveData registration ids 0 and 1 in executeBindings(). Slots 5, 3 and 6
        // follow the superclass order: footer, container, Lottie view.
        super(bindingComponent, view, 2, (TextView) bindings[5], (LinearLayout) bindings[3], (LottieAnimationView) bindings[6]);
        this.footer = (TextView) bindings[5];
        this.container = (LinearLayout) bindings[3];
        this.dirtyFlags = -1;
        ((TextView) footer).setTag((Object) null);
        ((LinearLayout) container).setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag((Object) null);
        this.progressBar = (ContentLoadingProgressBar) bindings[2];
        this.progressBar.setTag((Object) null);
        this.txtEmpty = (TextView) bindings[4];
        this.txtEmpty.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 goes on txtEmpty and id 2 on the footer when executeBindings() runs with 0x8.
        this.setOnRetry = new ClickListener(this, 1);
        this.setOnRate = new ClickListener(this, 2);
        invalidateAll();
    }

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.lottiNoItem, 6);
    }

    /**
     * Both ids call onRateClicked() with the clicked view, and only while a view model is set; any
     * other id does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                CommentViewModel androidXViewModelLifecycleOwnerViewModel = (CommentViewModel) this.viewModel;
                boolean androidXViewModelLifecycleOwnerJavaLangObjectNull = (androidXViewModelLifecycleOwnerViewModel) != null;
                if (androidXViewModelLifecycleOwnerJavaLangObjectNull) {
                    androidXViewModelLifecycleOwnerViewModel.onRateClicked(view);
                }
                break;
            }
            case 2: {
                CommentViewModel androidXViewModelLifecycleOwnerViewModel = (CommentViewModel) this.viewModel;
                boolean androidXViewModelLifecycleOwnerJavaLangObjectNull = (androidXViewModelLifecycleOwnerViewModel) != null;
                if (androidXViewModelLifecycleOwnerJavaLangObjectNull) {
                    androidXViewModelLifecycleOwnerViewModel.onRateClicked(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass schedules another
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List toolbarCommentsLiveDataValue = null;
        Resource toolbarCommentsState = null;
        CommentActionListener toolbarActionListener = null;
        // Despite its name, toolbar holds the view model, and every read below goes through it.
        CommentViewModel toolbar = (CommentViewModel) this.viewModel;
        LiveData toolbarCommentsLiveData = null;
        LiveData toolbarCommentsState1 = null;
        boolean dirtyFlagsAndL0xfL0 = (dirtyFlags & 0xfL) != 0;
        if (dirtyFlagsAndL0xfL0) {
            // 0xd is 0x1 | 0x4 | 0x8. actionListener is a plain field with no observer, so a new
            // listener is picked up only when one of those bits is set. Example: a commentsState
            // change alone sets 0x2, which misses 0xd, so the adapter is not rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                if (toolbar != null) {
                    toolbarCommentsLiveData = toolbar.commentsLiveData;
                    toolbarActionListener = toolbar.actionListener;
                }
                this.updateLiveDataRegistration(0, toolbarCommentsLiveData);
                // Null when there is no view model, no LiveData or no value yet.
                toolbarCommentsLiveDataValue = toolbarCommentsLiveData != null ? (List) toolbarCommentsLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (toolbar != null) {
                    toolbarCommentsState1 = toolbar.commentsState;
                }
                // Registration id 1 maps to case 1 of onFieldChange(), which sets 0x2.
                this.updateLiveDataRegistration(1, toolbarCommentsState1);
                if (toolbarCommentsState1 != null) {
                    toolbarCommentsState = (Resource) toolbarCommentsState1.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidate and stay attached afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            ((TextView) footer).setOnClickListener(this.setOnRate);
            this.txtEmpty.setOnClickListener(this.setOnRetry);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Container visibility and the progress bar both follow the same Resource, which is
            // null when no view model or state value is present.
            BindingAdapters.bindListVisibility(((LinearLayout) container), toolbarCommentsState);
            BindingAdapters.bindLoadingIndicator(this.progressBar, toolbarCommentsState);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the list and listener read in the 0xd branch above; both may be null.
            BindingAdapters.bindAdapterWithClick(this.recyclerView, toolbarCommentsLiveDataValue, toolbarActionListener);
        }
    }

    /**
     * fieldId 0 marks the matching bit and returns true, so ViewDataBinding requests a rebind.
     * Other field ids and registration ids return false.
     */
    @Override
    public boolean onFieldChange(int bindingRegisterId, Object object, int fieldId) {
        switch (bindingRegisterId) {
            case 0: {
                MutableLiveData commentsLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData commentsState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int bindingRegisterId, Object object) {
        boolean returnStmt = false;
        switch (bindingRegisterId) {
            case 12: {
                // Id 12 is the view model variable. A value of another type throws
                // ClassCastException, and any other id returns false.
                this.viewModel = (CommentViewModel) object;
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                // Notifies callbacks on this binding that property 12 changed.
                this.notifyPropertyChanged(12);
                this.requestRebind();
                returnStmt = true;
                break;
            }
        }
        return returnStmt;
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
            // Overwrites pending bits with 0x8, which matches both 0xd and 0xe, so every branch
            // still runs.
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }
}
