/*
 * One click handler serves both category options of SelectCategoryBottomSheet, and type chooses
 * which option it handles. Either branch first calls the sheet's clearRadioSelection and then
 * checks the radio button for its own option.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.RadioButton;

import com.norlerel.R;
import com.norlerel.app.ui.search.SelectCategoryBottomSheet;

public final class CategoryOptionClickListener implements View.OnClickListener {
    public final int type;
    public final SelectCategoryBottomSheet sheet;

    /**
     * sheet must be non-null, because each click checks it and throws otherwise.
     */
    public CategoryOptionClickListener(SelectCategoryBottomSheet selectCategoryBottomSheet, int type) {
        this.type = type;
        this.sheet = selectCategoryBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 selects the applications-or-games radio button; any other value, not only 1,
        // selects the content radio button.
        switch (this.type) {
            case 0:
                SelectCategoryBottomSheet selectCategoryBottomSheet = this.sheet;
                Intrinsics.checkNotNullParameter(selectCategoryBottomSheet, "this$0");
                selectCategoryBottomSheet.clearRadioSelection();
                ((RadioButton) selectCategoryBottomSheet.findCachedViewById(R.id.radioAppOrGames)).setChecked(true);
                SelectCategoryBottomSheet.CategoryType categoryType = SelectCategoryBottomSheet.CategoryType.Applications;
                return;
            default:
                SelectCategoryBottomSheet selectCategoryBottomSheet2 = this.sheet;
                Intrinsics.checkNotNullParameter(selectCategoryBottomSheet2, "this$0");
                selectCategoryBottomSheet2.clearRadioSelection();
                ((RadioButton) selectCategoryBottomSheet2.findCachedViewById(R.id.radioContent)).setChecked(true);
                SelectCategoryBottomSheet.CategoryType categoryType2 = SelectCategoryBottomSheet.CategoryType.Content;
                return;
        }
    }
}
