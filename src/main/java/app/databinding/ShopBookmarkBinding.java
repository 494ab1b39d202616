/*
 * Binds a layout of two tappable LinearLayouts to a CategoryVideosViewModel and navigates to one
 * of two destinations on tap. invalidateAll sets bit 2, which attaches two ClickListeners with
 * callback ids 1 and 2. setVariable only stores the view model and sets bit 1. onClick switches on
 * the callback id and navigates from the tapped view's NavController, but only once a view model
 * has been set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import ui.categoryvideos.CategoryVideosViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.norlerel.R;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import java.util.Objects;

public class ShopBookmarkBinding extends ListBaseBinding implements ClickListener.ClickHandler {

    public final View.OnClickListener bookmarkClickListener;
    public long dirtyFlags;
    public final LinearLayout shopLayout;
    public final View.OnClickListener shopClickListener;
    public final LinearLayout bookmarkLayout;

    public ShopBookmarkBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.dirtyFlags = -1;
        // With null for the id map, all three slots are filled from binding tags: the root in 0,
        // shop in 1 and bookmark in 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.shopLayout = (LinearLayout) bindings[1];
        this.shopLayout.setTag((Object) null);
        this.bookmarkLayout = (LinearLayout) bindings[2];
        this.bookmarkLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 match the cases in onClick, so the shop and bookmark layouts lead to
        // different destinations.
        this.shopClickListener = new ClickListener(this, 1);
        this.bookmarkClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.viewModel = (CategoryVideosViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit 2 attaches listeners. A rebind caused only by setVariable's bit
        // 1 changes no view.
        if ((dirtyFlags2 & 2) != 0) {
            this.shopLayout.setOnClickListener(this.shopClickListener);
            this.bookmarkLayout.setOnClickListener(this.bookmarkClickListener);
        }
    }

    @Override
    public final void onClick(int _internal_callback_id, View callbackArg_0) {
        // Example: a tap on the shop layout arrives as id 1 and navigates to the shop video
        // destination, while id 2 goes to the bookmark video destination. If viewModel is null,
        // the tap does nothing, and unknown ids fall through to default.
        switch (_internal_callback_id) {
            case 1:
                CategoryVideosViewModel vm = (CategoryVideosViewModel) this.viewModel;
                if ((vm != null) != false) {
                    Objects.requireNonNull(vm);
                    Intrinsics.checkNotNullParameter(callbackArg_0, "view");
                    Navigation.findNavController(callbackArg_0).navigate(new ActionOnlyNavDirections(R.id.my_apps_to_shop_video_fragment));
                    return;
                }
                return;
            case 2:
                CategoryVideosViewModel vm2 = (CategoryVideosViewModel) this.viewModel;
                if ((vm2 != null) != false) {
                    Objects.requireNonNull(vm2);
                    Intrinsics.checkNotNullParameter(callbackArg_0, "view");
                    Navigation.findNavController(callbackArg_0).navigate(new ActionOnlyNavDirections(R.id.my_apps_to_bookmark_video_fragment));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
