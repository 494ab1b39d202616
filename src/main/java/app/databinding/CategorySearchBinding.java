/*
 * Binds a search screen to a SearchViewModel: a search button, a category-select button, a result
 * layout, a progress bar and a RecyclerView of apps. The view model's categories, applications and
 * resultState LiveData are observed in local field slots 0, 1 and 2. Each change sets a bit in
 * dirtyFlags, and executeBindings later takes and clears those bits and refreshes only the views
 * that depend on them. Clicks reach onClick through two ClickListener instances with source ids 1
 * and 2: one runs a search from the typed query and the other navigates to category selection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norlerel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.applist.AppActionListener;
import app.base.Resource;
import app.binding.BindingAdapters;
import app.search.AppListAdapter;
import app.search.DownloadErrorLambda;
import app.search.ResultsRefreshLambda;
import app.search.SearchAppListContinuation;
import app.search.SearchViewModel;
import androidx.navigation.Navigation;
import app.callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;

public class CategorySearchBinding extends ToolbarBindingBase implements ClickListener.ClickHandler {
    public final AppCompatImageView btnSearch;
    public final LinearLayout btnSelectCategory;
    public final LinearLayout layoutResult;
    public final EditText edtTxtSearch;
  /**
   * Maps layout view ids to slots in the bindings array built by mapBindings: toolbar at 6,
   * edtTxtSearch at 7 and lottiNoItem at 8. Slot 0 is the root ConstraintLayout, and slots 1 to 5
   * hold btnSearch, the RecyclerView, the progress bar, layoutResult and btnSelectCategory.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();

  /**
   * Dirty bits are 0x1 for categories, 0x2 for applications, 0x4 for resultState, 0x8 for a
   * replaced view model and 0x10 for a full rebind. The field starts with every bit set, but the
   * constructor's invalidateAll replaces that with 0x10. Every read and write goes through
   * synchronized(this).
   */
  public long dirtyFlags = -1;

  /**
   * Taken from slot 3 and shown or hidden by BindingAdapters.bindProgress from resultState.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Listener with source id 2. executeBindings attaches it to btnSelectCategory, and onClick
   * navigates to category selection for it.
   */
  @Nullable
  public final android.view.View.OnClickListener searchView;

  /**
   * Listener with source id 1. It is attached to btnSearch, and onClick runs the search for it.
   */
  @Nullable
  public final android.view.View.OnClickListener base;

  static {
    idIndexMap.put(R.id.toolbar, 6);
    idIndexMap.put(R.id.edtTxtSearch, 7);
    idIndexMap.put(R.id.lottiNoItem, 8);
  }

  public CategorySearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the size of the bindings array, slots 0 to 8, which the private constructor casts
    // one by one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idIndexMap));
  }

  private CategorySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 matches the three LiveData slots registered in executeBindings.
    super(bindingComponent, root, 3, (LinearLayout) bindings[5],(AppCompatImageView) bindings[1],(EditText) bindings[7],(LinearLayout) bindings[4],(LottieAnimationView) bindings[8],(RecyclerView) bindings[2],(Toolbar) bindings[6]);
        this.btnSearch = (AppCompatImageView) bindings[1];
        this.btnSelectCategory = (LinearLayout) bindings[5];
        this.layoutResult = (LinearLayout) bindings[4];
        this.edtTxtSearch = (EditText) bindings[7];
    this.btnSelectCategory.setTag(null);
    ((AppCompatImageView) this.btnSearch).setTag(null);
    this.layoutResult.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[3];
    this.progressBar.setTag(null);
    ((RecyclerView) this.recyclerView).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    this.searchView = new ClickListener(this, 2);
    this.base = new ClickListener(this, 1);
    // Schedules the first pass with only bit 0x10 set. Because 0x10 lies inside both masks 0x1b
    // and 0x1c, that pass reads every LiveData and also attaches both click listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only variable id 12 is accepted. Any other id returns false, so the caller knows this
    // binding does not hold it. A value of the wrong type throws ClassCastException at the cast.
    switch(variableId) {
        case 12 :
            setViewModel((SearchViewModel) variable);
            break;
        default :
            return false;
    }
    return true;
  }

  public void setViewModel(@Nullable SearchViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
          // Bit 0x8 makes the next pass re-read all three LiveData from the new view model and
          // re-register their observers, even if none of their values changed.
          dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(12);
      requestRebind();}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration: 0 for categories, 1 for
    // applications and 2 for resultState. Unknown slots return false, meaning nothing needs
    // rebinding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCategories((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelApplications((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelResultState1((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCategories(androidx.lifecycle.MutableLiveData liveData
, int fieldId) {
    // Only fieldId 0 counts as a change, as in the two handlers below. Any other id leaves the
    // flags untouched and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelApplications(androidx.lifecycle.MutableLiveData liveData
, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResultState1(androidx.lifecycle.MutableLiveData liveData
, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are read and cleared together under the lock. A change that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    SearchViewModel viewModel = (SearchViewModel) this.viewModel;
    Resource resultState = null;
    AppActionListener appAction;
    List categories;
    List applications;
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x1b is 0x10|0x8|0x2|0x1, so the lists are re-read after a full rebind, a new view model,
      // or a change to categories or applications. Example: a resultState change alone gives 0x4 &
      // 0x1b == 0, so the lists and the adapter are left alone.
      if ((dirtyFlags & 0x1bL) != 0) {
        LiveData categoriesLiveData;
        LiveData applicationsLiveData;
        // A null view model leaves all three references null, and null is then registered for
        // slots 0 and 1.
        if (viewModel != null) {
          categoriesLiveData = viewModel.categories;
          applicationsLiveData = viewModel.applications;
          appAction = viewModel.downloadCallback;
        } else {
          categoriesLiveData = null;
          applicationsLiveData = null;
          appAction = null;
        }
        // Registering here keeps slots 0 and 1 observing whichever LiveData the current view model
        // holds, so later value changes come back through onFieldChange.
        updateLiveDataRegistration(0, categoriesLiveData);
        updateLiveDataRegistration(1, applicationsLiveData);
        if (categoriesLiveData != null) {
          categories = (List) categoriesLiveData.getValue();
        } else {
          categories = null;
        }
        applications = applicationsLiveData != null ? (List) applicationsLiveData.getValue() : null;
      } else {
        categories = null;
        applications = null;
        appAction = null;
      }
      // 0x1c is 0x10|0x8|0x4, so result state is re-read after a full rebind, a new view model or
      // its own change. resultState stays null when the view model or its LiveData is null.
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData resultStateLiveData;
        if (viewModel != null) {
          resultStateLiveData = viewModel.resultState;
        } else {
          resultStateLiveData = null;
        }
        updateLiveDataRegistration(2, resultStateLiveData);
        if (resultStateLiveData != null) {
          resultState = (Resource) resultStateLiveData.getValue();
        }
      }
    } else {
      categories = null;
      applications = null;
      appAction = null;
    }
    // Listeners are attached only on a full rebind (0x10), because they never change after
    // construction.
    if ((dirtyFlags & 0x10L) != 0) {
      this.btnSelectCategory.setOnClickListener(this.searchView);
      ((AppCompatImageView) this.btnSearch).setOnClickListener(this.base);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The result layout and the progress bar are both driven by BindingAdapters from the same
      // resultState value.
      BindingAdapters.bindResultLayout(this.layoutResult, resultState);
      BindingAdapters.bindProgress(this.progressBar, resultState);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      RecyclerView recycler = (RecyclerView) this.recyclerView;
      // checkNotNullParameter throws a NullPointerException when its value is null, so this block
      // needs a non-null appAction from the view model's downloadCallback.
      Intrinsics.checkNotNullParameter(recycler, "recyclerView");
      Intrinsics.checkNotNullParameter(appAction, "appAction");
      // A new AppListAdapter replaces the old one whenever categories has a value. applications
      // may still be null and is passed on as is. When categories is null, the current adapter
      // stays.
      if (categories != null) {
        recycler.hasFixedSize();
        recycler.setAdapter(new AppListAdapter(applications, appAction, categories));
      }
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Source 1 (btnSearch) runs a search, source 2 (btnSelectCategory) navigates, and any other id
    // does nothing. Both paths do nothing when no view model is set.
    if (sourceId != 1) {
      if (sourceId == 2) {
        SearchViewModel searchViewModel = (SearchViewModel) this.viewModel;
        if (searchViewModel != null) {
          Objects.requireNonNull(searchViewModel);
          Intrinsics.checkNotNullParameter(callbackArg_0, "view");
          // The nav controller is found from the clicked view, so that view must sit inside a
          // navigation host.
          ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_select_category_search);
          Navigation.findNavController(callbackArg_0).navigate(action);
        }
      }
    } else {
      SearchViewModel searchViewModel = (SearchViewModel) this.viewModel;
      if (searchViewModel != null) {
        EditText editText = (EditText) this.edtTxtSearch;
        Objects.requireNonNull(searchViewModel);
        Intrinsics.checkNotNullParameter(callbackArg_0, "view");
        Intrinsics.checkNotNullParameter(editText, "editText");
        String query = editText.getText().toString();
        // An empty query does nothing. Otherwise postValue clears the applications list on the
        // main thread, and runRequest starts the search with ResultsRefreshLambda and
        // DownloadErrorLambda as its other arguments. Example: typing "maps" clears the list and
        // starts one request with the query "maps".
        if (query.length() > 0) {
          searchViewModel.applications.postValue(new ArrayList<>());
          searchViewModel.runRequest(new SearchAppListContinuation(searchViewModel, query, null),
              new ResultsRefreshLambda(searchViewModel), new DownloadErrorLambda(searchViewModel));
        }
      }
    }
  }
}
