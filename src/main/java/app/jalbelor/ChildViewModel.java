/*
 * ViewModel that holds the state of one child's screen. Five dependencies are resolved lazily from
 * Koin, each once and on first access. The child, save, delete and category results and the
 * category list live in LiveData fields. The subtitle is built from today's Persian calendar date
 * when the ViewModel is created. The constructor attaches four observers with observeForever, so
 * they receive every value posted to those results. openChildDetail navigates to avatar selection
 * and passes the current child's image.
 */
package app.jalbelor;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.base.EmptyState;
import app.base.Resource;
import persian.date.PersianDate;
import persian.date.PersianDateKt;
import androidx.navigation.Navigation;

import com.norlerel.domain.model.BabyFavoriteCategory;
import com.norlerel.domain.model.Child;
import com.norlerel.domain.model.ChildId;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChildViewModel extends BaseViewModel {

    /**
     * SYNCHRONIZED makes concurrent first accesses wait for one single Koin lookup.
     */
    public final Lazy childService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ChildServiceInit(this, null, null));
    /**
     * Resolves GetChildRepository through CategoryServiceInit.
     */
    public final Lazy favoriteService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CategoryServiceInit(this, null, null));
    /**
     * Resolves EditChildRepository through ImageServiceInit.
     */
    public final Lazy categoryService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ImageServiceInit(this, null, null));
    /**
     * Resolves FavoriteCategoryUseCase through FavoriteServiceInit.
     */
    public final Lazy imageService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FavoriteServiceInit(this, null, null));
    public final Lazy analyticsService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsServiceInit(this, null, null));
    /**
     * Starts with no value, unlike the save, delete and category results; ErrorHandler and
     * RefreshAction post into it.
     */
    public final MutableLiveData<Resource<Child>> childResult;
    public final MutableLiveData<Resource<ChildId>> deleteResult;
    public final MutableLiveData<Child> child;
    public final MutableLiveData<Resource<ChildId>> saveResult;
    public final ChildCallback childCallback;
    public MutableLiveData<List<BabyFavoriteCategory>> categories;
    public final MutableLiveData<Resource<List<BabyFavoriteCategory>>> categoriesResult;
    public ObservableField<String> subtitle;
    public Observer<Resource<ChildId>> saveState;
    public Observer<Resource<ChildId>> deleteState;
    public Observer<Resource<List<BabyFavoriteCategory>>> categoriesState;
    public Observer<Resource<Child>> childState;

    public final void openChildDetail(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Child current = this.child.getValue();
        // When there is no child, or it has no image, String.valueOf passes the text "null" as the
        // image argument.
        String image = String.valueOf(current != null ? current.getImage() : null);
        Navigation.findNavController(view).navigate(new AddBabyFragmentToSelectImageAvatar("child", image));
    }

    public ChildViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Seeded with a Child whose seven fields are all null, so child.getValue() is non-null
        // from the start.
        MutableLiveData childLiveData = new MutableLiveData(new Child(null, null, null, null, null, null, null));
        this.child = childLiveData;
        MutableLiveData saveLiveData = new MutableLiveData(new EmptyState());
        this.saveResult = saveLiveData;
        MutableLiveData deleteLiveData = new MutableLiveData(new EmptyState());
        this.deleteResult = deleteLiveData;
        MutableLiveData categoriesResultLiveData = new MutableLiveData(new EmptyState());
        this.categoriesResult = categoriesResultLiveData;
        MutableLiveData childResultLiveData = new MutableLiveData();
        this.childResult = childResultLiveData;
        MutableLiveData categoriesLiveData = new MutableLiveData();
        this.categories = categoriesLiveData;
        PersianDate persianDate = new PersianDate();
        // The subtitle is the year, a padded slash, the month name from monthNumberToName applied
        // to the month number as text, another padded slash, and the day, followed by one space.
        this.subtitle = new ObservableField<>(new StringBuilder().append(persianDate.year).append("        /        ")
                .append(PersianDateKt.monthNumberToName(String.valueOf(persianDate.month))).append("        /        ").append(persianDate.day).append(' ').toString());
        // The int argument picks the observer's behavior: ViewModelSwitchObserver takes 0 for
        // saves and 1 for categories, and ChildLoadObserver takes 0 for deletes and 1 for child
        // loads.
        this.saveState = (Observer) (new ViewModelSwitchObserver(this, 0));
        this.deleteState = (Observer) (new ChildLoadObserver(this, 0));
        this.categoriesState = (Observer) (new ViewModelSwitchObserver(this, 1));
        this.childState = (Observer) (new ChildLoadObserver(this, 1));
        ChildCallback callback = new ChildCallback() {
            @Override
            public void onPositionChanged(int position) {
                // The position is not used; the only effect is a NullPointerException if subtitle
                // is null.
                Objects.requireNonNull(ChildViewModel.this.subtitle);
            }
        };
        this.childCallback = callback;
        // observeForever needs no LifecycleOwner, and the three results already seeded with
        // EmptyState deliver it to their observers right away; childResult has no value, so its
        // observer first fires on the first post.
        saveLiveData.observeForever(this.saveState);
        childResultLiveData.observeForever(this.childState);
        deleteLiveData.observeForever(this.deleteState);
        categoriesResultLiveData.observeForever(this.categoriesState);
    }
}
