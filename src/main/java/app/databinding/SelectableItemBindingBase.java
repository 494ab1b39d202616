/*
 * Abstract base for two shapes of selectable item layout. Either constructor keeps the same four
 * references: two layouts, a selectable view and a title TextView. The remaining view arguments go
 * no further than the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.app.utils.CircleImageView;

public abstract class SelectableItemBindingBase extends ViewDataBinding {
  /**
   * Neither constructor assigns this field.
   */
  public Object mTitle;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  /**
   * Typed as Object because it holds a RadioButton from the first constructor and an
   * AppCompatImageView from the second. Readers must cast it to the type that matches the
   * constructor used.
   */
  public final Object selectableView;
  public final TextView titleView;

  public SelectableItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount
, final LinearLayout firstLayout, final LinearLayout secondLayout, final LinearLayout layout, final RadioButton radioButton, final RadioButton selectableView, final AppCompatRadioButton checkableView, final TextView titleView, final TextView secondTextView, final TextView thirdTextView
) {
    super(bindingComponent, root, localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.selectableView = selectableView;
    this.titleView = titleView;
  }

  /**
   * Fills the same four fields as the other constructor, but here selectableView is an
   * AppCompatImageView. The app bar, image and container views are dropped.
   */
  public SelectableItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount
, final AppBarLayout appBarLayout, final LinearLayout firstLayout, final LinearLayout secondLayout, final AppCompatImageView imageView, final AppCompatImageView selectableView, final CircleImageView circleImageView, final ConstraintLayout constraintLayout, final FrameLayout frameLayout, final TextView titleView
) {
    super(bindingComponent, root, localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.selectableView = selectableView;
    this.titleView = titleView;
  }
}
