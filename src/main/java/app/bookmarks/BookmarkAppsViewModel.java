package app.bookmarks;

import android.app.Application;

import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import listener.AppActionListener;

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
    public u_2<Resource<List<ApplicationModel>>> downloadState = new u_2<>();
    public u_2<List<ApplicationModel>> applications = new u_2<>();
    public final u_2<List<UserAppEntity>> bookmarks = new u_2<>();
    public u_2<List<String>> keywords = new u_2<>();
    /**
     * SYNCHRONIZED: the provider runs at most once, on first access, even when several threads
     * read it.
     */
    public final Lazy repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppServiceProvider(this, null, null));
    public final v_2<Resource<List<ApplicationModel>>> downloadObserver = new ResultObserver(this, 13);

    public BookmarkAppsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.localUserApp = LazyKt.lazy(mode, new LocalUserAppProvider(this, null, null));
        // The observer is attached before either use case is launched below.
        this.downloadState.f(this.downloadObserver);
        executeUseCase(new UseCaseBlock(this, null));
        // Both callbacks only report through downloadState; neither restarts the use case.
        executeUseCaseWithConnectionCheck(new ConnectedUseCaseBlock(this, null), new ReloadAction(this), new ErrorHandler(this));
    }
}
