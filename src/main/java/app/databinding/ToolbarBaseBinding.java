/*
 * Abstract base whose three constructors fill the same title, icon and content fields from
 * different view sets. The first takes a label, an icon and a root. The second takes an app bar,
 * an icon, an animation view and a toolbar. The third takes an icon, a messages list and a title
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final View titleView;

  @NonNull
  public final View iconView;

  @NonNull
  public final View contentView;

  /**
   * Only the app-bar constructor sets this field; the other two leave it null.
   */
  @Nullable
  public Object toolbar;

  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View labelView, View imgViewIcon, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = labelView;
    this.iconView = imgViewIcon;
    this.contentView = root;
  }

  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView imgViewIcon, LottieAnimationView lottie,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Here the app bar layout becomes titleView and the animation view becomes contentView.
    this.titleView = appBarLayout;
    this.iconView = imgViewIcon;
    this.contentView = lottie;
    this.toolbar = toolbar;
  }

  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgViewIcon, RecyclerView messagesRecyclerView, TextView txtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = imgViewIcon;
    this.contentView = messagesRecyclerView;
    this.titleView = txtViewTitle;
  }
}
