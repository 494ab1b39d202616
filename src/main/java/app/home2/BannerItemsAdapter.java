/*
 * A ViewPager adapter that inflates one page per Slider on demand and removes it when the pager
 * lets it go. Each page view is also its own key object, so isViewFromObject is a plain identity
 * check. Pages are never recycled, so each one starts from the layout's defaults.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.children.MultiActionClickListener;
import app.image.ImageLoader;
import com.norlerel.R;
import com.norlerel.domain.model.Slider;

import java.util.List;

/**
 * Pages of the home header banner: one item_banner_home page per banner, the image when the
 * banner has one, its title otherwise; a tap on a page opens what its type names.
 */
public final class BannerItemsAdapter extends PagerAdapter {
    public final Context context;
    public final List<?> media;

    public BannerItemsAdapter(Context context, List<?> media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never called and never reads it.
        return media != null ? media.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container by hand below.
        View page = LayoutInflater.from(context).inflate(R.layout.item_banner_home, container, false);
        // Every element must be a Slider, or this cast throws.
        Slider banner = (Slider) media.get(position);
        ImageView image = page.findViewById(R.id.imageBanner);
        TextView title = page.findViewById(R.id.txtTitle);
        if (banner.getImage() != null) {
            // Only the unused view is hidden. A fresh page needs no reset of the other view.
            title.setVisibility(View.GONE);
            ImageLoader.loadImage(image, banner.getImage());
        } else {
            image.setVisibility(View.GONE);
            title.setText(banner.getTitle());
        }
        page.setOnClickListener(new MultiActionClickListener(banner, 11));
        // PagerAdapter leaves attaching to instantiateItem and detaching to destroyItem. Without
        // this call the returned page would never appear.
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
