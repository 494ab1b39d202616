/*
 * Shows Tag titles as chips. Each chip has a rounded background whose color is drawn at random
 * from AppSessionState.colors the first time its position is bound, and colorCache keeps that
 * color afterwards. onCreateViewHolder inflates item_category_child, and onBindViewHolder sets the
 * title, the background and the click handler. tags and colorCache are the only state, and the
 * cache lives as long as the adapter.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.ViewInflaters;
import ui.slider.SliderClickListener;
import com.norlerel.app.state.AppSessionState;

import com.norlerel.R;
import com.norlerel.domain.model.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

public final class CategoryChildAdapter extends RecyclerView.Adapter {
    /**
     * Maps an adapter position to the color resource id chosen for it. It is keyed by position,
     * not by tag, so if tags is replaced or reordered, a row keeps the color of whatever was at
     * its position before. Nothing in this class removes entries.
     */
    public final HashMap<Integer, Integer> colorCache;
    public ArrayList<Tag> tags;

    public CategoryChildAdapter(ArrayList<Tag> modelList) {
        Intrinsics.checkNotNullParameter(modelList, "modelList");
        this.tags = modelList;
        this.colorCache = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflaters.inflate(parent, "parent", R.layout.item_category_child, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new CategoryChildViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryChildViewHolder categoryChildViewHolder = (CategoryChildViewHolder) holder;
        Intrinsics.checkNotNullParameter(categoryChildViewHolder, "holder");
        ((TextView) categoryChildViewHolder.itemView.findViewById(R.id.txtCategoryName)).setText(this.tags.get(position).getTitle());
        StringBuilder builder = new StringBuilder().append("onBindViewHolder: ");
        // Entries of AppSessionState.colors go to Resources.getColor, so they must be color
        // resource ids, not ARGB values. An empty list throws NoSuchElementException on every
        // bind. A row takes a random entry of the list, which is then cached for its position.
        List<Integer> colors = AppSessionState.colors;
        kotlin.random.Random.Default random = kotlin.random.Random.Default;
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (colors.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // logs a randomly picked color of the palette
        int intValue = ((Number) colors.get(random.nextInt(colors.size()))).intValue();
        Log.d("CategoryChildAdapter", builder.append(intValue).toString());
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(categoryChildViewHolder.itemView.getResources().getDimension(R.dimen._15sdp));
        // A random id is still drawn and logged on every bind, but once the position has a cached
        // id, that id wins. For example, position 2 first draws id A and stores it; a later bind
        // draws id B yet still paints with A.
        if (this.colorCache.get(position) != null) {
            Resources resources = categoryChildViewHolder.itemView.getResources();
            Integer num = this.colorCache.get(position);
            Intrinsics.checkNotNull(num);
            int cachedColor = num.intValue();
            // Resources.getColor(int, Theme) exists from API 23, and older devices use the
            // one-argument overload. Both turn a color resource id into an ARGB value.
            gradientDrawable.setColor(Build.VERSION.SDK_INT >= 23 ? resources.getColor(cachedColor, null)
                    : resources.getColor(cachedColor));
        } else {
            Resources resources = categoryChildViewHolder.itemView.getResources();
            gradientDrawable.setColor(Build.VERSION.SDK_INT >= 23 ? resources.getColor(intValue, null)
                    : resources.getColor(intValue));
            this.colorCache.put(position, Integer.valueOf(intValue));
        }
        // GradientDrawable.setPadding was added in API 29, so on older devices the chip gets no
        // padding from its drawable.
        if (Build.VERSION.SDK_INT >= 29) {
            gradientDrawable.setPadding(30, 4, 30, 4);
        }
        ((LinearLayout) categoryChildViewHolder.itemView.findViewById(R.id.layoutMain)).setBackground(gradientDrawable);
        // A new SliderClickListener is created on each bind with this adapter, the bound position
        // and mode 1.
        categoryChildViewHolder.itemView.setOnClickListener(new SliderClickListener(this, position, 1));
    }

    public static final class CategoryChildViewHolder extends RecyclerView.ViewHolder {
        public CategoryChildViewHolder(View v) {
            super(v);
        }
    }
}
