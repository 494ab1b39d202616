package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.video2.VideoViewModel;

/**
 * Base for a toolbar screen with a back button over a list: holds the app bar, the back button,
 * the list, the toolbar and the viewModel variable.
 */
public abstract class ToolbarListBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @Nullable
    public VideoViewModel viewModel;

    public ToolbarListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, AppCompatImageView imageView, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Nullable
    public VideoViewModel getViewModel() {
        return viewModel;
    }
}
