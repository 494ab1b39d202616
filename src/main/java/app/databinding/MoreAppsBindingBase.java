/*
 * Abstract base that keeps two of the five views it is given, llMore and txtCategoryName, as
 * public fields. The RecyclerView, btnMore and layoutMoreApps arguments are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoreAppsBindingBase extends ViewDataBinding {
  /**
   * MoreAppsBinding passes its root layout, slot 0, here.
   */
  @NonNull
  public final LinearLayout llMore;
  @NonNull
  public final TextView txtCategoryName;

  public MoreAppsBindingBase(final Object bindingComponent, final View root, final int localFieldCount
, final RecyclerView appHorizontalListView, final LinearLayout btnMore, final LinearLayout llMore, final LinearLayout layoutMoreApps, final TextView txtCategoryName
) {
    super(bindingComponent, root, localFieldCount);
    this.llMore = llMore;
    this.txtCategoryName = txtCategoryName;
  }
}
