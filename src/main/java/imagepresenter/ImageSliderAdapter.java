/*
 * ViewPager adapter that shows one page per entry of the images list, where each page's inflated
 * view is also its key object. instantiateItem inflates a page, shows its progress bar, starts the
 * image load and adds the view to the pager. destroyItem removes that view again, and
 * isViewFromObject matches a view to its key by identity.
 */
package imagepresenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.norlerel.R;

import androidx.viewpager.widget.PagerAdapter;

import app.image.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSliderAdapter extends PagerAdapter {
    public List<String> images;

    public ImageSliderAdapter(List<String> images){
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Passing the container with attachToRoot false gives the page its layout params without
        // attaching it; the explicit addView below attaches it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_slider, viewGroup, false);

        ContentLoadingProgressBar progressBar = inflate.findViewById(R.id.progressLoading);
        // The bar is shown before the load starts because ImageLoadListener only hides it on
        // finish and does nothing on start.
        progressBar.show();

        ImageLoader.loadImage((AppCompatImageView) inflate.findViewById(R.id.img), this.images.get(i),
                30, 600, 0, null, null, new ImageLoadListener(
                        progressBar
                ));
        viewGroup.addView(inflate);

        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Pages are keyed by the view itself, so the object returned from instantiateItem must be
        // that same view.
        return view == obj;
    }
}
