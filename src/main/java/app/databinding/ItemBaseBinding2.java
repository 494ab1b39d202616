/*
 * Abstract base that keeps up to nine views from a subclass in Object-typed fields; the app bar
 * layout and container arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ItemBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final Object headerView;

  @NonNull
  public final Object titleView;

  @NonNull
  public final Object subtitleView;

  @NonNull
  public final Object iconView;

  @NonNull
  public final Object actionView;

  @NonNull
  public final Object thumbnailView;

  @NonNull
  public final Object badgeView;

  @NonNull
  public final Object buttonView;

  /**
   * Not final and not set by the constructor, so it stays null until other code assigns it.
   */
  public Object footerView;

  @NonNull
  public final Object closeView;

  public ItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View headerView, TextView titleView, View iconView,
      TextView subtitleView, View actionView, View thumbnailView, View badgeView, View buttonView,
      ViewGroup container, View closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name; iconView and subtitleView arrive in a
    // different order from their field declarations.
    this.headerView = headerView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.thumbnailView = thumbnailView;
    this.badgeView = badgeView;
    this.buttonView = buttonView;
    this.closeView = closeView;
  }
}
