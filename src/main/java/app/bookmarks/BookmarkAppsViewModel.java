/*
 * Holds bookmarked-app state as LiveData and starts loading as soon as it is built. The
 * constructor has downloadObserver observe downloadState permanently, and the ErrorHandler and
 * ReloadAction callbacks post failures into downloadState. The repository and localUserApp
 * dependencies are fetched from Koin on first access, in synchronized lazy mode.
 */
package app.bookmarks;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.applist.AppActionListener;

import com.norlerel.domain.model.ApplicationModel;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.ResultObserver;

import data.model.UserAppEntity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkAppsViewModel extends BaseViewModel {
    public final Lazy localUserApp;
    public AppActionListener presenter;
    public MutableLiveData<Resource<List<ApplicationModel>>> downloadState = new MutableLiveData<>();
    public MutableLiveData<List<ApplicationModel>> applications = new MutableLiveData<>();
    public final MutableLiveData<List<UserAppEntity>> bookmarks = new MutableLiveData<>();
    public MutableLiveData<List<String>> keywords = new MutableLiveData<>();
    /**
     * Resolved from Koin only on first use; SYNCHRONIZED mode means concurrent first accesses
     * still build a single instance.
     */
    public final Lazy repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CartItemsUseCaseProvider(this, null, null));
    public final Observer<Resource<List<ApplicationModel>>> downloadObserver = new ResultObserver(this, 13);

    public BookmarkAppsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.localUserApp = LazyKt.lazy(mode, new LocalUserAppProvider(this, null, null));
        // observeForever registers without a lifecycle owner, so the observer stays attached until
        // it is removed explicitly.
        this.downloadState.observeForever(this.downloadObserver);
        executeUseCase(new UseCaseBlock(this, null));
        // The connection-checked block receives ReloadAction and ErrorHandler as its two
        // callbacks, and both post into downloadState.
        executeUseCaseWithConnectionCheck(new ConnectedUseCaseBlock(this, null), new ReloadAction(this), new ErrorHandler(this));
    }
}
