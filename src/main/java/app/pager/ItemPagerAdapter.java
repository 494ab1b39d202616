/*
 * Subclasses the ViewPager PagerAdapter with eight overrides. c returns a fixed value, and each of
 * the other seven runs throw null, which Java turns into a NullPointerException on every call.
 */
package app.pager;

import androidx.viewpager.widget.PagerAdapter;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

// Reports Integer.MAX_VALUE pages; every other callback throws.
public class ItemPagerAdapter extends PagerAdapter {

    @Override
    public int c() {
        // Fixed at the largest int, with no dependence on any data.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object g(ViewGroup container, int position) {
        throw null;
    }

    @Override
    public boolean h(View view, Object object) {
        throw null;
    }

    @Override
    public void b(ViewGroup container) {
        throw null;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        throw null;
    }

    @Override
    public void j(Parcelable state, ClassLoader loader) {
        throw null;
    }

    @Override
    public Parcelable k() {
        throw null;
    }
    @Override
    public void m(ViewGroup container) {
        throw null;
    }
}
