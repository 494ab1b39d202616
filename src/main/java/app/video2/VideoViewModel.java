/*
 * View model that starts loading the video list as soon as it is created and publishes it through
 * LiveData. The constructor sets up a lazy Koin lookup of EventUseCase and attaches a
 * ResultObserver2 of kind 15 to videoResult with observeForever. It then starts LoadVideosTask
 * through executeUseCaseWithConnectionCheck. The VideoRefreshAction and VideoErrorHandler
 * callbacks post loading and error states into videoResult.
 */
package app.video2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.base.Resource;
import app.domain.repository.EventUseCase;

import com.norlerel.domain.model.Video;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VideoViewModel extends BaseViewModel {

    public final Lazy videoRepository;

    public MutableLiveData<List<Video>> videoList;

    public MutableLiveData<Resource<List<Video>>> videoResult;

    public final Observer<Resource<List<Video>>> videoObserver;

    /**
     * videoList under the name ResultObserver2 kind 15 writes.
     */
    public final MutableLiveData<List<Video>> getVideoData() {
        return this.videoList;
    }

    public VideoViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Resolved on first access; SYNCHRONIZED mode gives concurrent first readers one shared
        // instance.
        this.videoRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VideoRepositoryProvider(this, null, null));
        this.videoList = new MutableLiveData<>();
        // Unlike gameResult in GameViewModel, this starts without a value, so observers receive
        // nothing until the first post.
        this.videoResult = new MutableLiveData<>();
        this.videoObserver = new app.base.ResultObserver2(this, 15);
        MutableLiveData<Resource<List<Video>>> result = this.videoResult;
        Observer<Resource<List<Video>>> resultObserver = videoObserver;
        result.observeForever( resultObserver);
        // Runs last, after videoResult and its observer exist, because both callbacks post into
        // videoResult.
        executeUseCaseWithConnectionCheck(new LoadVideosTask(this, null), new VideoRefreshAction(this), new VideoErrorHandler(this));

    }

    /**
     * Koin lookup behind videoRepository: it uses the component's own scope when that is a
     * KoinScopeComponent, otherwise the root scope.
     */
    private static final class VideoRepositoryProvider extends Lambda implements Function0 {
        private final KoinComponent koinComponent;

        VideoRepositoryProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = koinComponent;
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(EventUseCase.class), null, null);
        }
    }
}
