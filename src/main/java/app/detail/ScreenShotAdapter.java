/*
 * Lists screenshots in a RecyclerView. Each bind gives the image view a transition name built from
 * the screenshot's id and loads the image. It also marks the holder non-recyclable and attaches a
 * click listener that gets the holder, this adapter and the screenshot. The list is read on each
 * count and bind.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.databinding.ContainerBinding;
import app.image.ImageLoader;

import com.norlerel.R;
import com.norlerel.domain.model.ScreenShoot;

import java.util.List;

public final class ScreenShotAdapter extends RecyclerView.Adapter<ScreenShotAdapter.ScreenShotViewHolder> {
    public List<ScreenShoot> screenShots;

    public static final class ScreenShotViewHolder extends BaseViewHolder<ContainerBinding> {
        public ScreenShotViewHolder(View view) {
            super(view);
        }
    }

    public ScreenShotAdapter(List<ScreenShoot> list) {
        this.screenShots = list;
        // Stable ids stay off; the adapter supplies no per-item id.
        setHasStableIds(false);
    }

    public int getItemCount() {
        return this.screenShots.size();
    }

    public void onBindViewHolder(ScreenShotViewHolder screenShotViewHolder, int position) {
        Intrinsics.checkNotNullParameter(screenShotViewHolder, "holder");
        ScreenShoot screenShoot = this.screenShots.get(position);
        AppCompatImageView appCompatImageView = (AppCompatImageView) screenShotViewHolder.itemView.findViewById(R.id.imgShot);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.itemView.imgShot");
        // The shared element that the click pairs with the presenter needs a name unique in the list.
        appCompatImageView.setTransitionName("imgShot" + screenShoot.getId());
        ImageLoader.loadImage(appCompatImageView, screenShoot.getImage(), 30, 400);
        // Holders are not reused for other positions, so the transition name and loaded image set
        // here stay with this item.
        screenShotViewHolder.setIsRecyclable(false);
        // Replaced on each bind; the listener captures this exact screenshot and holder.
        screenShotViewHolder.itemView.setOnClickListener(new ItemActionClickListener(screenShotViewHolder, this, screenShoot, 0));
    }

    public ScreenShotViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Created detached; attachment is left to the RecyclerView.
        View view = ViewInflaters.inflate(viewGroup, "parent", R.layout.item_image_shot, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "v");
        return new ScreenShotViewHolder(view);
    }
}
