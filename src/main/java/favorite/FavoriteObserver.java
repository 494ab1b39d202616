/*
 * One observer class serves two LiveData streams of the select-favourite sheet, chosen by the kind
 * number given at construction. Kind 0 takes a Resource of a collection and, on a success, hides
 * the add-child row when the collection has items and shows it when it is empty. Any other kind
 * takes an Event of Boolean, and a false value navigates to the babyFragment destination and
 * dismisses the sheet. Non-success resources and true events change nothing.
 */
package favorite;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norlerel.R;
import com.norlerel.app.ui.feature.favorite.SelectFavoriteBottomSheet;

import java.util.Collection;

import app.base.LiveSuccess;
import app.base.Resource;
import app.binding.BindingAdapters;
import com.norlerel.app.state.Event;
import app.support.AppSupport;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteObserver implements Observer {
    public final int kind;
    public final SelectFavoriteBottomSheet owner;

    public FavoriteObserver(SelectFavoriteBottomSheet selectFavoriteBottomSheet, int i) {
        this.kind = i;
        this.owner = selectFavoriteBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SelectFavoriteBottomSheet selectFavoriteBottomSheet = this.owner;
                Resource resource = (Resource) obj;
                int iValue = SelectFavoriteBottomSheet.initialValue;
                Intrinsics.checkNotNullParameter(selectFavoriteBottomSheet, "this$0");
                if (resource instanceof LiveSuccess) {
                    Object obj2 = ((LiveSuccess) resource).data;
                    // A success whose data is null throws here instead of counting as empty.
                    Intrinsics.checkNotNull(obj2);
                    boolean z = !((Collection) obj2).isEmpty();
                    LinearLayout linearLayout = (LinearLayout) selectFavoriteBottomSheet.findCachedView(R.id.layoutAddChild);
                    // Example: a list of two children hides layoutAddChild, and an empty list
                    // shows it.
                    if (z) {
                        BindingAdapters.hide(linearLayout);
                    } else {
                        BindingAdapters.show(linearLayout);
                    }
                    break;
                }
                break;
            default:
                BottomSheetDialogFragment bottomSheetDialogFragment = this.owner;
                Event event = (Event) obj;
                int iValue2 = SelectFavoriteBottomSheet.initialValue;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
                // The value is read straight from the event with no consume step, so every
                // delivery of a false event navigates again. A null value would fail the unboxing.
                if (!((Boolean) event.value).booleanValue()) {
                    AppSupport.getNavController(bottomSheetDialogFragment).navigate(R.id.babyFragment, null, null, null);
                    bottomSheetDialogFragment.dismiss();
                    break;
                }
                break;
        }
    }
}
