/*
 * Abstract base for a video list screen binding. It keeps a mutable VideoViewModel slot, plus the
 * back image and RecyclerView as final fields set by the constructor. The app bar and toolbar
 * arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import app.video2.VideoViewModel;

public abstract class VideoListScreenBinding extends ViewDataBinding {
    public VideoViewModel viewModel;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclereViewApps;

    public VideoListScreenBinding(Object component, View root, int viewCount, AppBarLayout appBarLayout2, AppCompatImageView imgBack, RecyclerView recyclerView2, Toolbar toolbar) {
        super(component, root, viewCount);
        this.backButton = imgBack;
        this.recyclereViewApps = recyclerView2;
    }
}
