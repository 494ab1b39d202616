/*
 * Click listener shared by two adapters, with $switch_field choosing which behavior runs. In
 * variant 0 it reports the clicked position to BabyCategoryAdapter's ChildCallback, flips that
 * category's selected flag and redraws the whole list. In variant 1 it gives single selection in
 * an AvatarAdapter: the clicked item is marked selected, the previously selected item is cleared,
 * and the adapter records the new position. Each constructor fixes the variant, and the roles of
 * this$0 and $model swap between the two variants.
 */
package app.jalbelor;

import android.view.View;

import app.avatar.AvatarAdapter;
import app.avatar.AvatarItem;

import com.norlerel.domain.model.BabyFavoriteCategory;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {

    // 0: category item of BabyCategoryAdapter, 1: avatar item of AvatarAdapter
    public final int $switch_field;

    /**
     * Holds the BabyCategoryAdapter in variant 0 and the clicked AvatarItem in variant 1.
     */
    public final Object this$0;

    /**
     * Holds the clicked BabyFavoriteCategory in variant 0 and the AvatarAdapter in variant 1.
     */
    public final Object $model;

    /**
     * The adapter position at the time the row was bound.
     */
    public final int $position;

    @Override
    public final void onClick(View view) {
        switch (this.$switch_field) {
        case 0: {
            BabyCategoryAdapter adapter = (BabyCategoryAdapter) this.this$0;
            int position = this.$position;
            BabyFavoriteCategory model = (BabyFavoriteCategory) this.$model;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            // The callback runs before the flag flips, so it sees the category's old selected
            // state.
            adapter.listener.onPositionChanged(position);
            model.setSelected(!model.getSelected());
            adapter.notifyDataSetChanged();
            return;
        }
        case 1:
        // Any value other than 0 falls through to the avatar behavior.
        default: {
            AvatarItem model = (AvatarItem) this.this$0;
            AvatarAdapter adapter = (AvatarAdapter) this.$model;
            int position = this.$position;
            Intrinsics.checkNotNullParameter(model, "$model");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            model.selected = true;
            int selectedPosition = adapter.selectedPosition;
            // -1 means nothing was selected before. For example, if selectedPosition is 2 and item
            // 5 is clicked, item 2 is cleared and selectedPosition becomes 5; clicking 5 again
            // skips the clearing and item 5 stays selected.
            if (selectedPosition != -1 && selectedPosition != position) {
                adapter.items.get(selectedPosition).selected = false;
            }
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            return;
        }
        }
    }

    public CategoryClickListener(AvatarItem model, AvatarAdapter adapter, int position) {
        super();
        this.$switch_field = 1;
        this.this$0 = model;
        this.$model = adapter;
        this.$position = position;
    }

    public CategoryClickListener(BabyCategoryAdapter adapter, int position, BabyFavoriteCategory model) {
        super();
        this.$switch_field = 0;
        this.this$0 = adapter;
        this.$position = position;
        this.$model = model;
    }
}
