/*
 * Adds a boundary page at each end of another pager adapter so paging can wrap. Pager positions
 * are shifted by one and wrapped by toRealPosition before reaching the delegate in instantiateItem
 * and destroyItem, and the other overrides pass their calls straight through. With enabled set,
 * destroyItem keeps the items at positions 1 and realCount in cachedItems. instantiateItem returns
 * a cached item once and removes it, so those pages are reused.
 */
package ui.slider;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A {@link PagerAdapter} which wraps around another {@link PagerAdapter} and adds one page at each
 * end, so that paging can loop.
 */
public class LoopPagerAdapter extends PagerAdapter {

    // When set, the two boundary pages are cached instead of destroyed.
    public boolean enabled;
    public PagerAdapter delegate;
    public SparseArray<CachedItem> cachedItems = new SparseArray<LoopPagerAdapter.CachedItem>();

    public LoopPagerAdapter(PagerAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // A single page gets no extra pages and cannot loop; 3 real pages give 5 positions, 0 to
        // 4.
        if (delegate.getCount() == 1) {
            return 1;
        }

        return delegate.getCount() + 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = toRealPosition(position);

        if (enabled) {
            // The cache is keyed by pager position, not real position.
            CachedItem cachedItem = cachedItems.get(position);
            if (cachedItem != null) {
                Object item = cachedItem.item;
                cachedItems.remove(position);
                return item;
                // restore from cache
            }
        }

        return delegate.instantiateItem(container, realPosition);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int realCount = getRealCount();
        // Equals realCount, the position of the last real page, while position 1 holds the first.
        int rightIndex = realCount + 1 - 1;
        int realPosition = toRealPosition(position);

        if (enabled && (position == 1 || position == rightIndex)) {
            // just cache the item
            cachedItems.put(position, new CachedItem(container, realPosition, object));
        } else {
            delegate.destroyItem(container, realPosition, object);
        }
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        delegate.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    public int getRealCount() {
        return delegate.getCount();
    }

    public int toRealPosition(int position) {
        int realCount = getRealCount();
        // An empty delegate maps every position to 0, which avoids a modulo by zero.
        if (realCount == 0) {
            return 0;
        }

        // Example with 3 real pages: position 0 gives -1 % 3 = -1, corrected to 2, the last page;
        // position 4 gives 3 % 3 = 0, the first page; position 2 gives 1.
        int realPosition = (position - 1) % realCount;
        if (realPosition < 0) {
            realPosition += realCount;
        }

        return realPosition;
    }

    public static class CachedItem {
        /**
         * Only the item is kept; the container and position are not stored.
         */
        public Object item;

        public CachedItem(ViewGroup container, int position, Object object) {
            this.item = object;
        }
    }
}
