/*
 * Click handler shared by two adapters and chosen by type. Type 0 treats target as a SliderAdapter
 * and reports the clicked position to its itemClickListener. Any other type treats target as a
 * CategoryChildAdapter and opens the app list for the tag at that position. The target must match
 * the type, or the cast throws.
 */
package ui.slider;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norlerel.R;

import app.home.CategoryChildAdapter;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class SliderClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    public SliderClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SliderAdapter sliderAdapter = (SliderAdapter) this.target;
                int slidePosition = this.position;
                Intrinsics.checkNotNullParameter(sliderAdapter, "this$0");
                AdapterView.OnItemClickListener listener = sliderAdapter.itemClickListener;
                if (listener != null) {
                    // The parent view and row id go as null and 0, so the listener can rely only
                    // on the position.
                    listener.onItemClick(null, null, slidePosition, 0L);
                }
                return;
            default:
                CategoryChildAdapter categoryChildAdapter = (CategoryChildAdapter) this.target;
                int i = this.position;
                Intrinsics.checkNotNullParameter(categoryChildAdapter, "this$0");
                Bundle bundle = new Bundle();
                // Sends the tag's id with preUrl "tag" to the app list screen and navigates with
                // no options or extras.
                bundle.putString("id", categoryChildAdapter.tags.get(i).getId());
                bundle.putString("preUrl", "tag");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Navigation.findNavController(view).navigate(R.id.appListFragment, bundle, null, null);
                return;
        }
    }
}
