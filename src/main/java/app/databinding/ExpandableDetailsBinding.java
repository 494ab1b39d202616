/*
 * Holds typed references to the views of a collapsible video-detail layout, plus a view model
 * field, for subclasses to bind. The constructor receives the app bar, image views, layouts,
 * toolbar, scroll view and text views. It keeps only eight of them as final fields and hands the
 * rest to nothing beyond the call itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.app.utils.CollapsibleToolbar;
import com.norlerel.app.utils.ExpandableTextView;

import app.videodetail.VideoDetailViewModel;

public abstract class ExpandableDetailsBinding extends ViewDataBinding {
    /**
     * This is a plain field with no setter or dirty flag here, so assigning it triggers no rebind
     * by itself.
     */
    public VideoDetailViewModel viewModel;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatImageView fourthImage;
    @NonNull
    public final ExpandableTextView description;
    @NonNull
    public final TextView titleText;

    public ExpandableDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar,
                                    AppCompatImageView firstImage, AppCompatImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout,
                                    AppCompatImageView guideline, AppCompatImageView guideline2, AppCompatImageView guideline3,
                                    ConstraintLayout mainLayout, ConstraintLayout subLayout, LinearLayout container, CollapsibleToolbar toolbar,
                                    NestedScrollView scrollView, ExpandableTextView description, TextView titleText) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        // thirdImage holds the argument named guideline2 and fourthImage the one named guideline3.
        // The argument named guideline, the appbar, both constraint layouts, the container, the
        // toolbar and the scroll view are not kept.
        this.thirdImage = guideline2;
        this.fourthImage = guideline3;
        this.description = description;
        this.titleText = titleText;
    }
}
