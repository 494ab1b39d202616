/*
 * Shows app categories as a grid. Each cell of item_grid_category gets the category's image
 * through ImageLoader and its name, and a tap hands the AppCategory to MultiActionClickListener
 * with mode 4. categories is typed as Object, but every entry is cast to AppCategory when it is
 * bound.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.children.MultiActionClickListener;
import app.image.ImageLoader;

import com.norlerel.R;
import com.norlerel.domain.model.AppCategory;

import java.util.ArrayList;

public final class CategoryGridAdapter extends RecyclerView.Adapter {
    public ArrayList<Object> categories;

    public CategoryGridAdapter(ArrayList<Object> modelItems) {
        Intrinsics.checkNotNullParameter(modelItems, "modelItems");
        this.categories = modelItems;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false lets the layout's LayoutParams be resolved
        // against the RecyclerView, while the RecyclerView does the attaching itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_category, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "from(parent.context)\n   …_category, parent, false)");
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        // An entry that is not an AppCategory throws ClassCastException here, only when its row is
        // bound, not when the list is handed in.
        AppCategory appCategory = (AppCategory) this.categories.get(position);
        AppCompatImageView appCompatImageView = (AppCompatImageView) categoryViewHolder.itemView.findViewById(R.id.imgCategory);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.itemView.imgCategory");
        ImageLoader.loadImage(appCompatImageView, appCategory.getImage());
        ((TextView) categoryViewHolder.itemView.findViewById(R.id.txtTitle)).setText(appCategory.getName());
        // A new listener per bind ties the tap to the category now shown in this row, even after
        // recycling.
        categoryViewHolder.itemView.setOnClickListener(new MultiActionClickListener(appCategory, 4));
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View v) {
            super(v);
        }
    }
}
