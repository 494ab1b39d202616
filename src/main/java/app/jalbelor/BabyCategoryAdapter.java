/*
 * RecyclerView adapter for a list of BabyFavoriteCategory items, where each row shows an icon, a
 * name and a selected or unselected style. Clicking a row runs a CategoryClickListener. That
 * listener reports the position through the adapter's ChildCallback, flips the category's selected
 * flag and redraws every row. The categories list is the state shared with the listener: the
 * listener changes the flags and onBindViewHolder reads them back.
 */
package app.jalbelor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.ViewInflaters;
import app.image.ImageLoader;

import com.norlerel.R;
import com.norlerel.domain.model.BabyFavoriteCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BabyCategoryAdapter extends RecyclerView.Adapter {
    /**
     * CategoryClickListener changes the selected flags of these elements in place; no copy is
     * made.
     */
    public List<BabyFavoriteCategory> categories;
    public ChildCallback listener;

    @Override
    public int getItemCount() {
        // Requires categories to be non-null; an empty list shows no rows.
        return this.categories.size();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = ViewInflaters.inflate(parent, "parent", R.layout.item_cat_fav_baby, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "v");
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BabyFavoriteCategory category = this.categories.get(position);
        // The row views are looked up with findViewById on every bind, because CategoryViewHolder
        // caches no view references.
        AppCompatImageView imageView = (AppCompatImageView) holder.itemView.findViewById(R.id.imgCatFavorite);
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.itemView.imgCatFavorite");
        // The click listener captures the bind-time position; every click calls
        // notifyDataSetChanged, so all rows rebind and the captured positions stay current.
        ImageLoader.loadImage(imageView, category.getIcon());
        ((TextView) holder.itemView.findViewById(R.id.txtTitle)).setText((CharSequence) category.getName());
        ((LinearLayout) holder.itemView.findViewById(R.id.layoutMain)).setOnClickListener(new CategoryClickListener(this, position, category));
        LinearLayout layout;
        int background;
        // A selected item gets a white icon tint on the yellow background; an unselected item gets
        // a yellow tint on the white background.
        if (category.getSelected()) {
            ((AppCompatImageView) holder.itemView.findViewById(R.id.imgCatFavorite)).setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            layout = (LinearLayout) holder.itemView.findViewById(R.id.layoutBackImages);
            background = R.drawable.img_shadow_square_yellow;
        } else {
            ((AppCompatImageView) holder.itemView.findViewById(R.id.imgCatFavorite)).setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.yellow_app));
            layout = (LinearLayout) holder.itemView.findViewById(R.id.layoutBackImages);
            background = R.drawable.img_shadow_square_white;
        }

        // Both branches set a background, so a recycled row never keeps the style of its previous
        // item.
        layout.setBackgroundResource(background);
    }

    public BabyCategoryAdapter(@NotNull List<BabyFavoriteCategory> categories, @NotNull ChildCallback listener) {
        super();
        this.categories = categories;
        this.listener = listener;
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(@NotNull View itemView) {
            super(itemView);
        }
    }
}
