/*
 * Turns four layouts into navigation entries: a tap on each navigates to the need-update,
 * installed, shop or bookmark destination. setVariable stores the UpdateViewModel in the inherited
 * thirdView slot. The listeners, attached on the first full pass, check that slot only at tap
 * time, so taps do nothing until a view model is set. Setting the model schedules a pass that
 * writes nothing, since only the invalidation bit 0x2 attaches listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

import app.callback.ClickListener;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;
import app.ui.myapps.UpdateViewModel;

public class UpdateSectionBinding extends BaseLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Maps txtUpdateCount to slot 5; slots 0 to 4 are the layouts whose tags the constructor
     * clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.txtUpdateCount, 5);
    }

    public final LinearLayout firstLayout;
    public final View.OnClickListener needUpdateClickListener;


    public final LinearLayout secondLayout;
    public final View.OnClickListener installedClickListener;

    public final View.OnClickListener shopClickListener;

    public final View.OnClickListener bookmarkClickListener;

    public long mDirtyFlags = -1L;

    public UpdateSectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once, before the superclass is built from them.
    private UpdateSectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Uses the two-view base constructor: slot 4 becomes firstView (the bookmark entry) and
        // slot 3 secondView (the shop entry); thirdView starts null until setVariable fills it.
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5]);

        LinearLayout bookmark = (LinearLayout) firstView;
        bookmark.setTag(null);

        LinearLayout shop = (LinearLayout) secondView;
        shop.setTag(null);

        LinearLayout innerLayout = (LinearLayout) bindings[0];
        innerLayout.setTag(null);

        firstLayout = (LinearLayout) bindings[1];
        firstLayout.setTag(null);

        secondLayout = (LinearLayout) bindings[2];
        secondLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Source ids route taps in onClick: 1 need-update, 2 installed, 3 shop, 4 bookmark.
        shopClickListener = new ClickListener(this, 3);
        bookmarkClickListener = new ClickListener(this, 4);
        needUpdateClickListener = new ClickListener(this, 1);
        installedClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                UpdateViewModel updateViewModel = (UpdateViewModel) thirdView;
                boolean javaLangObjectNull = (updateViewModel != null);
                if (javaLangObjectNull) {
                    Navigation.findNavController(callbackArg_0).navigate(new ActionOnlyNavDirections(R.id.my_apps_to_need_update_fragment));
                }
                break;
            }
            case 2: {
                UpdateViewModel updateViewModel = (UpdateViewModel) thirdView;
                boolean javaLangObjectNull = (updateViewModel != null);
                if (javaLangObjectNull) {
                    Navigation.findNavController(callbackArg_0).navigate(new ActionOnlyNavDirections(R.id.my_apps_to_installed_app_fragment));
                }
                break;
            }
            case 3: {
                UpdateViewModel updateViewModel = (UpdateViewModel) thirdView;
                boolean javaLangObjectNull = (updateViewModel != null);
                if (javaLangObjectNull) {
                    Navigation.findNavController(callbackArg_0).navigate(new ActionOnlyNavDirections(R.id.my_apps_to_shop_app_fragment));
                }
                break;
            }
            case 4: {
                UpdateViewModel updateViewModel = (UpdateViewModel) thirdView;
                boolean javaLangObjectNull = (updateViewModel != null);
                if (javaLangObjectNull) {
                    Navigation.findNavController(callbackArg_0).navigate(new ActionOnlyNavDirections(R.id.my_apps_to_bookmark_app_fragment));
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 alone is accepted; a value that is not an UpdateViewModel throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            thirdView = (UpdateViewModel) variable;
            synchronized (this) {
                // Bit 0x1 matches no test in executeBindings, so the pass it triggers writes
                // nothing; the listeners see the model when tapped.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are final and read thirdView on each tap, so attaching them once on the full
        // pass suffices: bookmark on firstView, shop on secondView, need-update on slot 1 and
        // installed on slot 2.
        if ((dirtyFlags & 0x2L) != 0) {
            ((LinearLayout) firstView).setOnClickListener(bookmarkClickListener);
            ((LinearLayout) secondView).setOnClickListener(shopClickListener);

            firstLayout.setOnClickListener(needUpdateClickListener);
            secondLayout.setOnClickListener(installedClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so this is what attaches the listeners on
            // the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
