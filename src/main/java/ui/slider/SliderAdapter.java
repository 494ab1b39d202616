/*
 * Pager adapter that builds one image slide per ImageRequest. instantiateItem inflates a row and
 * loads the request's URL through ImageLoader and Picasso with rounded corners. It attaches a type
 * 0 SliderClickListener that reports the position through itemClickListener, and adds the row to
 * the container. The row it returns is the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same row.
 */
package ui.slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.norlerel.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.image.ImageLoader;
import app.slider.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class SliderAdapter extends PagerAdapter {
    public final AdapterView.OnItemClickListener itemClickListener;
    public final LayoutInflater inflater;
    /**
     * The constructor replaces it. getCount and every slide read this list, so positions must be
     * below its size.
     */
    public List<? extends ImageRequest> items = new ArrayList<>();


    public SliderAdapter(Context context, List<? extends ImageRequest> items, Drawable placeholderDrawable, AdapterView.OnItemClickListener onItemClickListener) {

        this.items = items;
        this.itemClickListener = onItemClickListener;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View inflate = inflater.inflate(R.layout.row_slider, container, false);
        ImageView sliderImage = (ImageView) inflate.findViewById(R.id.sliderImage);
        Intrinsics.checkNotNullExpressionValue(sliderImage, "sliderImage");
        String imageUrl = this.items.get(position).imageUrl;
        // A null URL or corner type throws here, before any loading starts.
        Intrinsics.checkNotNullExpressionValue(imageUrl, "items[position].imageUrl");

        int i = this.items.get(position).cornerRadius;
        RoundedCornersTransformation.CornerType imageScaleType = this.items.get(position).cornerType;
        Intrinsics.checkNotNullExpressionValue(imageScaleType, "items[position].cornerType");
        // An empty URL skips loading, but the slide is still added and still clickable.
        if (!TextUtils.isEmpty(imageUrl)) {

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Takes the corner radius from the request with a margin of 0.
            RoundedCornersTransformation config = new RoundedCornersTransformation(i, 0, imageScaleType);
            RequestCreator request = Picasso.with(sliderImage.getContext()).load(ImageLoader.imageUrl(imageUrl, 0));
            // fit waits for the ImageView's measured size and loads to it. centerCrop then fills
            // those bounds and trims the overflow.
            request.centerCrop();
            request.fit();
            request.transform(config);
            request.into(sliderImage, new NoOpAdCallbacks());

        }

        inflate.findViewById(R.id.parent).setOnClickListener(new SliderClickListener(this, position, 0));
        // The pager expects instantiateItem to attach the view itself before returning it.
        container.addView(inflate);
        return inflate;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        try {
            container.removeView((View) object);
        } catch (Exception e) {
            Log.w("SLIDER", "destroyItem: failed to destroy item and clear it's used resources", e);
        }
    }


}
