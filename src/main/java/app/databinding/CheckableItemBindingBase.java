/*
 * Abstract base for item bindings that passes the binding component, root view and local field
 * count to ViewDataBinding and does nothing more. Its three constructors differ only in the views
 * they accept, and none of those views is stored, so subclasses cannot reach them through this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norlerel.app.utils.CircleImageView;

public abstract class CheckableItemBindingBase extends ViewDataBinding {
  public CheckableItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Every view argument is ignored; only the first three arguments reach the superclass.
   */
  public CheckableItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount
, final CheckBox checkBox, final CircleImageView imageView, final LinearLayout layout, final LinearLayout secondLayout, final TextView textView
  ) {
    super(bindingComponent, root, localFieldCount);
  }

  public CheckableItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount
, final TextView textView, final LinearLayout layout, final ConstraintLayout constraintLayout, final TextView secondTextView, final TextView thirdTextView, final View view
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
