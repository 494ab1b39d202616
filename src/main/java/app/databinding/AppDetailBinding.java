/*
 * Abstract data binding for an app detail layout that keeps typed references to the layout's
 * views, along with two bindable variables: the AppDetail shown and the AppActionListener that
 * handles actions. The constructor hands the binding component, root view and observable field
 * count to ViewDataBinding, then stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.applist.AppActionListener;

import com.norlerel.domain.model.AppDetail;

public abstract class AppDetailBinding  extends ViewDataBinding {

    /**
     * Both variables start null and are plain fields with no change notification of their own.
     */
    public AppDetail appDetail;
    public AppActionListener viewModel;
    public final AppCompatImageView imgAppIcon;
    public final TextView txtAppName;
    public final AppCompatImageView imgShare;
    public final ConstraintLayout layoutContent;
    public final ProgressBar progressBar;
    public final TextView txtVersion;
    public final TextView txtSize;
    public final TextView txtDeveloper;

    public AppDetailBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imgAppIcon
        , TextView txtAppName
        , FrameLayout imgBack
        , AppCompatImageView imgShare
        , ConstraintLayout layoutContent
        , ProgressBar progressBar
        , TextView txtVersion
        , TextView txtSize
        , TextView txtDeveloper
    ) {
        // localFieldCount sizes the table of observable objects that ViewDataBinding can watch for
        // this binding.
        super(bindingComponent, root, localFieldCount);
        this.imgAppIcon = imgAppIcon;
        this.txtAppName = txtAppName;
        this.imgShare = imgShare;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.txtVersion = txtVersion;
        this.txtSize = txtSize;
        this.txtDeveloper = txtDeveloper;
    }

}
