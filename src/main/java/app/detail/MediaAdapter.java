/*
 * Shows a list of media entries in a RecyclerView. onCreateViewHolder inflates one row layout per
 * holder. onBindViewHolder fills that row from the media at the given position: it loads the
 * image, sets the title, attaches a click listener and shows or hides the divider line. The list
 * is read on every count and bind, so it must stay non-null.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.databinding.ContainerBinding;
import app.binding.BindingAdapters;
import app.image.ImageLoader;

import com.norlerel.R;
import com.norlerel.domain.model.Media;

import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    public List<Media> medias;

    public static final class MediaViewHolder extends BaseViewHolder<ContainerBinding> {
        public MediaViewHolder(View view) {
            super(view);
        }
    }

    public MediaAdapter(List<Media> list) {
        this.medias = list;
        // Stable ids are not used, since no per-item id is provided; set once, before the adapter is attached.
        setHasStableIds(false);
    }

    public int getItemCount() {
        // Throws if medias is null; an empty list shows no rows.
        return this.medias.size();
    }

    public void onBindViewHolder(MediaViewHolder mediaViewHolder, int position) {
        Intrinsics.checkNotNullParameter(mediaViewHolder, "holder");
        // position must lie in 0..size-1, as the RecyclerView guarantees for a consistent list.
        Media media = this.medias.get(position);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mediaViewHolder.itemView.findViewById(R.id.imgMediaLogo);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.itemView.imgMediaLogo");
        ImageLoader.loadImage(appCompatImageView, media.getMedia().getImage(), 30, 400);
        ((TextView) mediaViewHolder.itemView.findViewById(R.id.txtInMedia)).setText(media.getTitle());
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position.
        mediaViewHolder.itemView.setOnClickListener(new MultiActionClickListener(media, mediaViewHolder, 0));
        // the last item has no divider line below it
        if (position == this.medias.size() - 1) {
            BindingAdapters.hide(mediaViewHolder.itemView.findViewById(R.id.viewLineMedia));
        } else {
            // Recycled holders can arrive with the line hidden from showing the last item, so it
            // is made visible again here.
            mediaViewHolder.itemView.findViewById(R.id.viewLineMedia).setVisibility(View.VISIBLE);
        }
    }

    public MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching; the RecyclerView adds the row itself.
        View view = ViewInflaters.inflate(viewGroup, "parent", R.layout.in_media_items, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "v");
        return new MediaViewHolder(view);
    }
}
