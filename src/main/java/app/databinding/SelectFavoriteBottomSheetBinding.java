/*
 * Binds a favorite-selection bottom sheet to a SelectFavoriteViewModel held in the inherited pager
 * field. setVariable sets 0x4, changes of the childrenResult and favoritesList LiveData (slots 0
 * and 1) set 0x1 and 0x2, and invalidateAll sets 0x8. executeBindings re-registers the LiveData it
 * needs, feeds childrenResult to the progress bar and installs a FavoriteUsersAdapter over
 * favoritesList. onClick handles three views: the title posts to toggleResult, the second child
 * layout posts false to selectResult, and the first compares the shown selections with the
 * bookmarks from the navigation arguments and launches one request per changed entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerel.R;
import com.norlerel.domain.model.Bookmark;
import com.norlerel.domain.model.UserFavorites;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import app.base.Resource;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import com.norlerel.app.state.Event;
import favorite.FavoriteRequestAction;
import favorite.FavoriteUsersAdapter;
import favorite.ResultErrorHandler;
import favorite.ResultNoConnectionAction;
import favorite.SelectFavoriteViewModel;

public class SelectFavoriteBottomSheetBinding
        extends TabsBaseBinding
        implements ClickListener.ClickHandler {

    /**
     * Only layoutAddChild is found by id, at slot 6. mapBindings fills slots 0 to 5 without this
     * map.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.layoutAddChild, 6);
    }

    // views
    public final ContentLoadingProgressBar progressBar;
    public final LinearLayout layoutChildA;
    public final LinearLayout layoutChildB;
    public final TextView textTitle;

    // Handle listeners in the binding class.
    public final View.OnClickListener onClickTitle;
    public final View.OnClickListener onClickChildA;
    /**
     * Listener flags are 1 for the title, 2 for layoutChildA and 3 for layoutChildB; onClick
     * switches on these numbers.
     */
    public final View.OnClickListener onClickChildB;


    public SelectFavoriteBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 7, null,
                        VIEW_ID_MAP));

        invalidateAll();
    }

    private SelectFavoriteBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 provides slots 0 and 1 for the two LiveData registrations in
        // executeBindings.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[2]);

        this.progressBar = (ContentLoadingProgressBar) bindings[3];
        this.layoutChildA = (LinearLayout) bindings[4];
        this.layoutChildB = (LinearLayout) bindings[5];
        this.textTitle = (TextView) bindings[1];

        ((LinearLayout) bindings[0]).setTag(null);
        textTitle.setTag(null);
        progressBar.setTag(null);
        layoutChildA.setTag(null);
        layoutChildB.setTag(null);
        ((RecyclerView) tabsView).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners
        onClickChildA = new ClickListener(this, 2);
        onClickChildB = new ClickListener(this, 3);
        onClickTitle = new ClickListener(this, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone passes both the 0xd and 0xe masks, so the first pass loads the
            // progress state, the list and the listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is childrenResult and slot 1 is favoritesList. Any other slot, or a nonzero
        // fieldId, is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    // Dirty flag bits: 0x1 childrenResult, 0x2 favoritesList, 0x4 view model, 0x8 initial bind.
    @Override
    public void executeBindings() {
        long localVersionOfDirtyFlags;
        synchronized (this) {
            localVersionOfDirtyFlags = dirtyFlags; // get current change
            dirtyFlags = 0L; // clear it
        }

        long dirtyFlags = localVersionOfDirtyFlags;

        // pager stays null until setVariable runs. In that case both LiveData registrations below
        // are passed null.
        final SelectFavoriteViewModel viewModel = (SelectFavoriteViewModel) pager;

        Resource loadingValueCLPB = null;
        List favoritesList = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so childrenResult is reread when it changed, when the model
            // changed or on the initial pass, but not for a favoritesList-only change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData childrenResult = (viewModel != null) ? viewModel.childrenResult : null;
                updateLiveDataRegistration(0, childrenResult);
                loadingValueCLPB = (childrenResult != null) ? (Resource) childrenResult.getValue() : null;
            }

            // 0xe is 0x2|0x4|0x8, the matching mask for favoritesList.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData favoritesLiveData = (viewModel != null) ? viewModel.favoritesList : null;
                updateLiveDataRegistration(1, favoritesLiveData);
                if (favoritesLiveData != null) {
                    favoritesList = (List) favoritesLiveData.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // click bindings
            this.textTitle.setOnClickListener(onClickTitle);
            this.layoutChildA.setOnClickListener(onClickChildA);
            this.layoutChildB.setOnClickListener(onClickChildB);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when there is no model or childrenResult has no value yet.
            BindingAdapters.bindLoadingIndicator(progressBar, loadingValueCLPB);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerView recyclerView = (RecyclerView) this.tabsView;
            // A new FavoriteUsersAdapter is created for each qualifying pass. A null list keeps
            // the previous adapter.
            if (favoritesList != null) {
                recyclerView.setAdapter(new FavoriteUsersAdapter(favoritesList));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.pager = (SelectFavoriteViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onClick(int _flag, View sourceView) {
        switch (_flag) {
            case 1: {
                SelectFavoriteViewModel pagerApplyVariable = (SelectFavoriteViewModel) pager;
                if (pagerApplyVariable != null) {
                    // A title click posts true to toggleResult, wrapped in a new Event.
                    pagerApplyVariable.toggleResult.setValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                SelectFavoriteViewModel pagerApplyVariable = (SelectFavoriteViewModel) pager;
                if (pagerApplyVariable != null) {
                    final LiveData favoritesFromViewModel = pagerApplyVariable.favoritesList;
                    if (favoritesFromViewModel != null) {
                        // The list as currently shown, whose id, selected flag and parent flag are
                        // compared below.
                        final List<UserFavorites> userFavoriteItems = (List<UserFavorites>) favoritesFromViewModel.getValue();

                        // current state: the parent entry followed by one entry per child
                        ArrayList<UserFavorites> currentItems = new ArrayList<>();
                        // The first bookmark in the navigation arguments supplies the parent's
                        // selection. An empty bookmarks array throws here, and a null
                        // getUserIsSelected fails checkNotNull.
                        Boolean userIsSelected = pagerApplyVariable.getSelectFavoriteBottomSheetArgs().getBookmarks()[0].getUserIsSelected();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(userIsSelected);
                        boolean parentSelected = userIsSelected;
                        // The parent entry uses the fixed id "parent" and is marked as a parent,
                        // so it pairs only with a shown entry that has that same id.
                        currentItems.add(new UserFavorites("parent", parentSelected, null, null, true));

                        List<UserFavorites> favorites = (List<UserFavorites>) pagerApplyVariable.favoritesList.getValue();
                        ArrayList<UserFavorites> childItems;
                        if (favorites != null) {
                            // every entry except the first one
                            int childCount = favorites.size() - 1;
                            Iterable children;
                            if (childCount <= 0) {
                                children = kotlin.collections.CollectionsKt.emptyList();
                            } else if (childCount == 1) {
                                children = BindingAdapters.listOf(kotlin.collections.CollectionsKt.last(favorites));
                            } else {
                                ArrayList<UserFavorites> rest = new ArrayList<>(childCount);
                                // RandomAccess lists are copied by index and others through a list
                                // iterator starting at index 1; both keep the same order.
                                if (favorites instanceof RandomAccess) {
                                    int size = favorites.size();
                                    for (int index = 1; index < size; index++) {
                                        rest.add(favorites.get(index));
                                    }
                                } else {
                                    Iterator<UserFavorites> iterator = favorites.listIterator(1);
                                    while (iterator.hasNext()) {
                                        rest.add(iterator.next());
                                    }
                                }
                                children = rest;
                            }
                            // collectionSizeOrDefault only sets the initial capacity: the
                            // children's size when they form a collection, otherwise 10.
                            childItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
                            for (UserFavorites child : (Iterable<UserFavorites>) children) {
                                String id = child.getId();
                                // A child counts as selected when any bookmark in the arguments
                                // has the same id. The first match ends the search.
                                Bookmark[] bookmarks = pagerApplyVariable.getSelectFavoriteBottomSheetArgs().getBookmarks();
                                Bookmark bookmark = null;
                                for (Bookmark candidate : bookmarks) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getId(), child.getId())) {
                                        bookmark = candidate;
                                        break;
                                    }
                                }
                                childItems.add(new UserFavorites(id, bookmark != null, null, null, false));
                            }
                        } else {
                            childItems = null;
                        }
                        // With a null favorites list, childItems is null and checkNotNull throws
                        // before any request is sent.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(childItems);
                        currentItems.addAll(kotlin.collections.CollectionsKt.toList(childItems));

                        // send a request for every entry whose selection changed
                        for (UserFavorites favorite : userFavoriteItems) {
                            for (UserFavorites current : currentItems) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(favorite.getId(), current.getId())
                                        && current.isSelected() != favorite.isSelected()) {
                                    boolean parent = favorite.isParent();
                                    // Set before the launch, so that the check after the loops can
                                    // tell whether any request went out.
                                    pagerApplyVariable.dataLoaded = true;
                                    FavoriteRequestAction requestAction;
                                    ResultNoConnectionAction noConnectionAction;
                                    ResultErrorHandler errorHandler;
                                    if (parent) {
                                        String typeFavorite = pagerApplyVariable.getSelectFavoriteBottomSheetArgs().getTypeFavorite();
                                        requestAction = new FavoriteRequestAction(pagerApplyVariable, typeFavorite, null);
                                        noConnectionAction = new ResultNoConnectionAction(pagerApplyVariable);
                                        errorHandler = new ResultErrorHandler(pagerApplyVariable);
                                    } else {
                                        // For example, child id 42 with typeFavorite "x" builds
                                        // the path child/42/x. Parent entries send typeFavorite
                                        // unchanged.
                                        String childPath = new StringBuilder("child/").append(favorite.getId())
                                                .append('/').append(pagerApplyVariable.getSelectFavoriteBottomSheetArgs().getTypeFavorite()).toString();
                                        requestAction = new FavoriteRequestAction(pagerApplyVariable, childPath, null);
                                        noConnectionAction = new ResultNoConnectionAction(pagerApplyVariable);
                                        errorHandler = new ResultErrorHandler(pagerApplyVariable);
                                    }
                                    // launchRequest receives the request action plus a
                                    // no-connection handler and an error handler, all built around
                                    // the same view model.
                                    pagerApplyVariable.launchRequest(requestAction, noConnectionAction, errorHandler);
                                }
                            }
                        }
                        // When no entry changed, false is posted to selectResult at once instead
                        // of sending requests.
                        if (!pagerApplyVariable.dataLoaded) {
                            pagerApplyVariable.selectResult.setValue(new Event<>(Boolean.FALSE));
                        }
                    }
                }
                break;
            }
            case 3: {
                SelectFavoriteViewModel pagerApplyVariable = (SelectFavoriteViewModel) pager;
                if (pagerApplyVariable != null) {
                    // layoutChildB posts false to selectResult without comparing anything.
                    pagerApplyVariable.selectResult.setValue(new Event<>(Boolean.FALSE));
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set until the public constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;
}
