/*
 * Abstract base for the category list binding. It takes eleven views from the subclass but keeps
 * only the container, image view, empty layout and recycler view as fields. The app bar,
 * guideline, the background and children images, the item and toolbar layouts and the title are
 * ignored. The viewModel field is left for the subclass to set and read during binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.children.ChildListViewModel;

public abstract class CategoryBaseBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setVariable supplies a model; binding and click handling then
   * skip their view-model work.
   */
  @Nullable
  public ChildListViewModel viewModel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout container, AppCompatImageView imageView, Guideline guideline,
      AppCompatImageView imgBackground, AppCompatImageView imgChildren,
      ConstraintLayout layoutAllItem, ConstraintLayout emptyLayout, ConstraintLayout layoutToolbar,
      RecyclerView recyclerView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }
}
