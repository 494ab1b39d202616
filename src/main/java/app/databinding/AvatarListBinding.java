/*
 * Binds an avatar-picker layout to an AvatarViewModel. The constructor takes four views from the
 * mapped bindings array, clears their tags and builds two ClickListener objects that call back
 * into onClick with flags 2 and 1. setVariable stores the view model and sets bit 0x1, while
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings then consumes the flags,
 * attaches the click listeners on the initial pass and installs a new AvatarAdapter over the
 * model's avatarItems. A click either stores the selected avatar for a mother user and then raises
 * loadingEvent, or raises loadingEvent directly.
 */
package app.databinding;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerel.R;

import java.util.List;

import app.avatar.AvatarAdapter;
import app.avatar.AvatarItem;
import app.avatar.AvatarViewModel;
import app.avatar.SelectImageAvatarBottomSheetArgs;
import app.callback.ClickListener;
import app.data.local.UserPreferences;
import com.norlerel.app.state.Event;

/**
 * Implements ClickHandler so that the ClickListener instances created in the constructor route
 * clicks back to onClick with their flag.
 */
public class AvatarListBinding
        extends BaseItemBinding
        implements ClickListener.ClickHandler {
    /**
     * The view at index 1 of the bindings array, the same object that is handed to the superclass
     * constructor.
     */
    public final RecyclerView recyclerView;

    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;

    // Handle listeners in the binding class.
    public final View.OnClickListener onClickFirst;
    /**
     * onClickFirst carries flag 2 and onClickSecond carries flag 1, and executeBindings attaches
     * them crosswise. layoutFirst gets flag 1 (save, then load) and layoutSecond gets flag 2 (load
     * only).
     */
    public final View.OnClickListener onClickSecond;

    public AvatarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views into the array that the private constructor casts by index.
        // invalidateAll runs afterwards so that the first pass attaches the listeners.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
        invalidateAll();
    }

    private AvatarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.recyclerView = (RecyclerView) bindings[1];
        // views
        LinearLayout layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        layoutFirst = (LinearLayout) bindings[2];
        layoutFirst.setTag(null);
        layoutSecond = (LinearLayout) bindings[3];
        layoutSecond.setTag(null);
        ((RecyclerView) recyclerView).setTag(null);
        // root
        root.setTag(R.id.dataBinding, this);

        // listeners
        onClickFirst = new ClickListener(this, 2);
        onClickSecond = new ClickListener(this, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending view model bit is replaced by 0x2.
            // The adapter is still refreshed, because executeBindings uses the mask 0x3, which
            // includes 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, so a field change never marks anything
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (12 == variableId) {
            this.mSecondaryRoot = (AvatarViewModel) variable;
            synchronized (this) {
                // OR keeps an initial-bind bit that has not been executed yet.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onClick(int _flag, View sourceView) {
        switch (_flag) {
            case 1: {
                // The view model is read at click time, so a click before setVariable does
                // nothing.
                AvatarViewModel mSecondaryRootApplyVariable = (AvatarViewModel) mSecondaryRoot;
                if (mSecondaryRootApplyVariable != null) {
                    AvatarItem selectedItem = null;
                    // Takes the first item flagged as selected. If none is selected, selectedItem
                    // stays null and nothing is stored, but loadingEvent is still raised below.
                    for (AvatarItem item : mSecondaryRootApplyVariable.avatarItems) {
                        if (item.selected) {
                            selectedItem = item;
                            break;
                        }
                    }
                    // only the mother's avatar is stored locally
                    saveAvatar:
                    {
                        // The labeled block lets the mother branch skip the args check that
                        // follows once it has saved.
                        if (selectedItem != null) {
                            SelectImageAvatarBottomSheetArgs navArgs = mSecondaryRootApplyVariable.args;
                            if (navArgs == null) {
                                // An unset args field throws before any preference is written. The
                                // throw null that follows is never reached.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navArgs");
                                throw null;
                            }
                            if (kotlin.jvm.internal.Intrinsics.areEqual(navArgs.getUserType(), "mother")) {
                                UserPreferences userPreferences = mSecondaryRootApplyVariable.getUserPreferences();
                                int avatarId = selectedItem.image;
                                SharedPreferences.Editor editor = userPreferences.sharedPreferences.edit();
                                // Writes the selected item's image value under userImageAvatarId.
                                // apply writes to disk asynchronously, so the loading event below
                                // may fire before the write has finished.
                                editor.putInt("userImageAvatarId", avatarId);
                                editor.apply();
                                break saveAvatar;
                            }
                        }
                        // Reached when nothing is selected or the user type is not "mother". args
                        // is still checked here, so an unset args throws on this path too.
                        SelectImageAvatarBottomSheetArgs args = mSecondaryRootApplyVariable.args;
                        if (args == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navArgs");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.areEqual(args.getUserType(), "child");
                    }
                    // Raised after either outcome of the block, each time wrapped in a new Event.
                    mSecondaryRootApplyVariable.loadingEvent.setValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                AvatarViewModel mSecondaryRootApplyVariable = (AvatarViewModel) mSecondaryRoot;
                if (mSecondaryRootApplyVariable != null) {
                    // Flag 2 only raises loadingEvent and leaves preferences alone.
                    mSecondaryRootApplyVariable.loadingEvent.setValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
        }
    }

    // Dirty flag bits: 0x1 view model, 0x2 initial bind.
    @Override
    public void executeBindings() {
        long localVersionOfDirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during the bind
            // stays pending for the next pass.
            localVersionOfDirtyFlags = dirtyFlags; // get current change
            dirtyFlags = 0L; // clear it
        }
        long dirtyFlags = localVersionOfDirtyFlags;

        List<AvatarItem> itemsFirstRVGlLiveDataObservableList = null;

        final AvatarViewModel uiViewModel = (AvatarViewModel) mSecondaryRoot;

        // Either bit triggers a reload of the list. For example, setVariable alone gives 0x1 and
        // invalidateAll gives 0x2, and both are nonzero under 0x3.
        long itemsFlags = dirtyFlags & 0x3L;
        if (itemsFlags != 0 && uiViewModel != null) {
            itemsFirstRVGlLiveDataObservableList = uiViewModel.avatarItems;
        }

        // Listeners are attached only on the initial pass. A later setVariable (0x1) leaves them
        // as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // click bindings
            this.layoutFirst.setOnClickListener(onClickSecond);
            this.layoutSecond.setOnClickListener(onClickFirst);
        }

        if (itemsFlags != 0) {
            RecyclerView recyclerViewView = (RecyclerView) this.recyclerView;
            // A null view model or list keeps whatever adapter the RecyclerView already has.
            // Otherwise a new AvatarAdapter is created on every qualifying pass.
            if (itemsFirstRVGlLiveDataObservableList != null) {
                recyclerViewView.setAdapter(new AvatarAdapter(itemsFirstRVGlLiveDataObservableList));
            }
        }

    }


    /**
     * Starts with every bit set. The public constructor's invalidateAll then replaces the value
     * with 0x2.
     */
    public long dirtyFlags = -1L;

}
