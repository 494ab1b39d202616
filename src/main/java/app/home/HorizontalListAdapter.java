/*
 * Fills one horizontal strip, and the viewType given at construction decides for the whole adapter
 * which layout is inflated and how items are read. With 3, items are Content articles that open
 * contentDetailFragment. With 5, they are Video entries handed to MultiActionClickListener. Any
 * other value treats them as ApplicationModel apps that open appDetailFragment through
 * AppClickListener. onCreateViewHolder and onBindViewHolder branch on the same field, so the
 * holder class matches the cast as long as viewType is not changed after holders exist. items
 * holds plain Objects, so the caller must fill it with the type that matches viewType.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.children.MultiActionClickListener;
import app.image.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.norlerel.R;
import com.norlerel.domain.model.ApplicationModel;
import com.norlerel.domain.model.Content;
import com.norlerel.domain.model.Video;

import java.util.ArrayList;

public final class HorizontalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Object> items;
    /**
     * This field is public and mutable. Changing it after holders are created makes
     * onBindViewHolder cast existing holders to the wrong class, which throws ClassCastException.
     */
    public int viewType;

    public HorizontalListAdapter(int viewType, ArrayList<Object> modelItems) {
        Intrinsics.checkNotNullParameter(modelItems, "modelItems");
        this.viewType = viewType;
        this.items = modelItems;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The viewType argument from RecyclerView is ignored, because getItemViewType is not
        // overridden here and all rows of one adapter share a layout. For example, this.viewType 5
        // inflates item_video_horizonal_list for every row, while 0, 1 or 4 all inflate
        // item_app_horizonal_list.
        if (this.viewType == 3) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_child, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "v");
            viewHolder = new ContentViewHolder(inflate);
        } else if (this.viewType == 5) {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_horizonal_list, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "v");
            viewHolder = new VideoViewHolder(inflate2);
        } else {
            View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_horizonal_list, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "v");
            viewHolder = new AppViewHolder(inflate3);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int i = this.viewType;
        // The branch order mirrors onCreateViewHolder: neither 3 nor 5 means app rows, 5 means
        // video rows, and 3 means content rows.
        if (i != 3) {
            if (i != 5) {
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                Object obj = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
                // A null item makes checkNotNullExpressionValue throw, and an item that is not an
                // ApplicationModel throws ClassCastException here.
                ApplicationModel appModel = (ApplicationModel) obj;
                appViewHolder.nameView.setText(appModel.getName());
                ImageLoader.loadImage(appViewHolder.logoView, appModel.getIcon(), 15, 110, 0, RoundedCornersTransformation.CornerType.ALL, R.drawable.background_comment_item, null);
                // Price types are compared with the PriceType constant names, so renaming a
                // constant changes which items match. Only free apps get the label; for other
                // types cashView is cleared.
                if (Intrinsics.areEqual(appModel.getPriceType(), PriceType.free.name())) {
                    appViewHolder.cashView.setText("رایگان");
                } else {
                    appViewHolder.cashView.setText("");
                }
                // Mode 0 makes AppClickListener open appDetailFragment with this app's package
                // name.
                appViewHolder.itemView.setOnClickListener(new AppClickListener(appModel, 0));
                return;
            }
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            Object obj2 = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj2, "items[position]");
            Video video = (Video) obj2;
            ImageLoader.loadImage(videoViewHolder.logoView, video.getImage(), 15, 150, 0, RoundedCornersTransformation.CornerType.ALL, null, null);
            videoViewHolder.titleView.setText(video.getTitle());
            // The label is made visible again because a recycled holder may have been hidden by an
            // earlier bind of a video that was not free. Setting only the text would leave it
            // hidden.
            if (Intrinsics.areEqual(video.getPriceType(), PriceType.free.name())) {
                videoViewHolder.cashView.setText("رایگان");
                videoViewHolder.cashView.setVisibility(View.VISIBLE);
            } else {
                BindingAdapters.hide(videoViewHolder.cashView);
            }
            // Mode 2 is passed together with the Video itself, and MultiActionClickListener
            // decides what the tap does.
            holder.itemView.setOnClickListener(new MultiActionClickListener(video, 2));
            return;
        }
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        Object obj3 = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj3, "(modelItems as ArrayList<Content>)[position]");
        Content homeContents = (Content) obj3;
        ImageLoader.loadImage(contentViewHolder.imageView, homeContents.getImage());
        contentViewHolder.authorView.setText(homeContents.getAuthor());
        contentViewHolder.contentView.setText(homeContents.getSmallContent());
        contentViewHolder.titleView.setText(homeContents.getTitle());
        // Integer.parseInt needs the id to be a decimal int string. For example, "42" becomes
        // contentId 42 for NavigationClickListener mode 0, while an empty or non-numeric id throws
        // NumberFormatException during the bind, not on the click.
        contentViewHolder.itemView.setOnClickListener(new NavigationClickListener(0, Integer.parseInt(homeContents.getId())));
    }

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultIndex = 0;
        public TextView authorView;
        public TextView contentView;
        public AppCompatImageView imageView;
        public TextView titleView;

        /**
         * Looks each view up once so that later binds don't search the tree. Every id looked up
         * must exist in item_content_child, or checkNotNullExpressionValue throws when the holder
         * is created.
         */
        public ContentViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.btnGoOnContent);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.btnGoOnContent)");
            TextView textView = (TextView) findViewById;
            View findViewById2 = v.findViewById(R.id.txtAuthor);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtAuthor)");
            this.authorView = (TextView) findViewById2;
            View findViewById3 = v.findViewById(R.id.txtContent);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtContent)");
            this.contentView = (TextView) findViewById3;
            View findViewById4 = v.findViewById(R.id.txtTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txtTitle)");
            this.titleView = (TextView) findViewById4;
            View findViewById5 = v.findViewById(R.id.imgContent);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.imgContent)");
            this.imageView = (AppCompatImageView) findViewById5;
        }
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView cashView;
        public AppCompatImageView logoView;
        public TextView nameView;
        /**
         * Keeps the logo, name and price views of item_app_horizonal_list. A layout missing any of
         * the three ids throws NullPointerException when the holder is created.
         */
        public AppViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.imgAppLogo);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imgAppLogo)");
            this.logoView = (AppCompatImageView) findViewById;
            View findViewById2 = v.findViewById(R.id.txtAppName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtAppName)");
            this.nameView = (TextView) findViewById2;
            View findViewById3 = v.findViewById(R.id.txtAppCash);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtAppCash)");
            this.cashView = (TextView) findViewById3;
        }
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView cashView;
        public AppCompatImageView logoView;
        public TextView titleView;

        /**
         * Reads the same three ids as AppViewHolder, but from item_video_horizonal_list, and the
         * name view holds the video title.
         */
        public VideoViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.imgAppLogo);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imgAppLogo)");
            this.logoView = (AppCompatImageView) findViewById;
            View findViewById2 = v.findViewById(R.id.txtAppCash);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtAppCash)");
            this.cashView = (TextView) findViewById2;
            View findViewById3 = v.findViewById(R.id.txtAppName);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtAppName)");
            this.titleView = (TextView) findViewById3;
        }
    }

    /**
     * Items store their price type as a String, and the adapters here match it only against
     * free.name(), the text free. Any other value, including a differently cased one, counts as
     * not free.
     */
    public enum PriceType {
        free,
        price,
        inapp
    }
}
