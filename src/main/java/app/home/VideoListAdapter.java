/*
 * Shows a vertical list of Video items inflated from item_vertical_video_horizonal_list. Each bind
 * reads the video at its position, loads its image with rounded corners, sets the title and the
 * price label, and attaches a ClickListener with mode 2. The holder keeps no view references, so
 * every view is found by id on each bind.
 */
package app.home;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.jalbelor.ClickListener;
import app.base.BaseViewHolder;
import app.binding.BindingAdapters;
import app.databinding.AppItemBaseBinding;
import app.detail.ViewInflaters;
import app.image.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.norlerel.R;
import com.norlerel.domain.model.Video;

import java.util.List;

/**
 * videos may be null only while no RecyclerView reads it. getItemCount and onBindViewHolder pass
 * it through Intrinsics.checkNotNull first.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    public List<Video> videos;

    public VideoListAdapter(List<Video> list) {
        this.videos = list;
    }

    /**
     * Delegates to KoinComponent's default implementation; nothing in this class calls it.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        List<Video> list = this.videos;
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflaters.inflate(parent, "parent", R.layout.item_vertical_video_horizonal_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        Intrinsics.checkNotNullParameter(videoViewHolder, "holder");
        List<Video> list = this.videos;
        Intrinsics.checkNotNull(list);
        Video video = list.get(position);
        // findViewById walks the item's view tree on every bind, and the check throws if the
        // layout lacks imgAppLogo.
        AppCompatImageView logoView = (AppCompatImageView) videoViewHolder.itemView.findViewById(R.id.imgAppLogo);
        Intrinsics.checkNotNullExpressionValue(logoView, "holder.itemView.imgAppLogo");
        ImageLoader.loadImage(logoView, video.getImage(), 15, 150, 0, RoundedCornersTransformation.CornerType.ALL, null, null);
        ((TextView) videoViewHolder.itemView.findViewById(R.id.txtAppName)).setText(video.getTitle());
        // This is the same free test as in HorizontalListAdapter: only the text free shows the
        // label. Visibility is restored because a recycled row may have been hidden by an earlier
        // video that was not free.
        if (Intrinsics.areEqual(video.getPriceType(), HorizontalListAdapter.PriceType.free.name())) {
            ((TextView) videoViewHolder.itemView.findViewById(R.id.txtAppCash)).setText("رایگان");
            ((TextView) videoViewHolder.itemView.findViewById(R.id.txtAppCash)).setVisibility(View.VISIBLE);
        } else {
            BindingAdapters.hide((TextView) videoViewHolder.itemView.findViewById(R.id.txtAppCash));
        }
        // A new listener per bind ties the tap to the video now shown in this row.
        videoViewHolder.itemView.setOnClickListener(new ClickListener(video, 2));
    }

    public static final class VideoViewHolder extends BaseViewHolder<AppItemBaseBinding> {
        public VideoViewHolder(View v) {
            super(v);
        }
    }
}
