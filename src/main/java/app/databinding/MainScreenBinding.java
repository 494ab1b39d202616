/*
 * Base for a home screen binding. One constructor takes all the screen's views and keeps the
 * category list, slider, two header texts, a container and a text switcher, next to a
 * HomeViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.app.appWidget.slider.ui.Slider;
import com.norlerel.app.utils.CollapsibleToolbar;

public abstract class MainScreenBinding extends ViewDataBinding {


  /**
   * Not assigned by this class; it stays null until something sets it.
   */
  public HomeViewModel mViewModel;


  public final RecyclerView mList;



  public final Slider mSlider;


  public final ConstraintLayout mContainer;

  public final AppCompatTextView mTitleText;
  public final AppCompatTextView mSubtitleText;
  public final TextSwitcher mSwitcher;


  /**
   * Field names differ from the parameters they come from: mList is listProductCategoryPreview,
   * mSlider is rootSlider, mTitleText is txtAddress, mSubtitleText is txtOpeningStatus, mContainer
   * is layoutAllApps and mSwitcher is txtExtrasTitle.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listProductCategoryPreview, AppBarLayout appbar,
      Slider rootSlider, AppCompatImageView imgMapMarker, AppCompatTextView txtAddress,
      AppCompatTextView txtOpeningStatus, FrameLayout layoutApps, FrameLayout layoutGames,
      Guideline guideline, AppCompatImageView imgAppsAll, ImageFilterView imgGamesAll,
      ConstraintLayout layoutAllApps, ConstraintLayout layoutStore, ConstraintLayout layoutProfile,
      Guideline guideline3, Guideline guideline2,
      ConstraintLayout layoutAllGames, CollapsibleToolbar toolbar, TextSwitcher txtExtrasTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = listProductCategoryPreview;
    this.mSlider = rootSlider;
    this.mTitleText = txtAddress;
    this.mSubtitleText = txtOpeningStatus;
    this.mContainer = layoutAllApps;
    this.mSwitcher = txtExtrasTitle;
  }
}
