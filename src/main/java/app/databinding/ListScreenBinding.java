/*
 * Abstract base for list screens that holds the back image and the RecyclerView as final fields.
 * It also holds a mutable lifecycleOwner slot, which subclasses such as AppListBinding fill with
 * their view model in setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    public Object lifecycleOwner;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;

    public ListScreenBinding(Object component, View root, int viewCount, AppBarLayout appBarLayout2, AppCompatImageView imgBack, RecyclerView recyclerView2, Toolbar toolbar2) {
        super(component, root, viewCount);
        this.imageView = imgBack;
        this.recyclerView = recyclerView2;
    }
}
