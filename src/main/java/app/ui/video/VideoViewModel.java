/*
 * View model for the video list that fetches rows through the base class's connection-checked use
 * case runner, choosing the kids or mother feed from AppSessionState.kidsMode. Results land in
 * itemsState, which starts as LoadingState and is observed forever by a ResultObserver2 bound to
 * this view model. The constructor starts the first load, and the fragment's observers and click
 * listener call loadVideos again after a mode or session change.
 */
package app.ui.video;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norlerel.domain.model.DynamicItemRows;

import java.util.List;

import app.base.BaseViewModel;
import app.base.LoadingState;
import app.base.Resource;
import app.base.ResultObserver2;
import com.norlerel.app.state.AppSessionState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class VideoViewModel extends BaseViewModel {
    /**
     * Resolves VideoListSource through Koin on first access.
     */
    public final Lazy config$delegate;
    public FirebaseAnalytics firebaseAnalytics;
    public final MutableLiveData<List<DynamicItemRows<Object>>> items;
    public final MutableLiveData<Resource<List<DynamicItemRows<Object>>>> itemsState;
    /**
     * Snapshot of AppSessionState.kidsMode, taken at construction and again at each loadVideos
     * call.
     */
    public boolean kidsMode;
    public boolean loggedIn;
    public final Observer<Resource<List<DynamicItemRows<Object>>>> observer;
    public final Lazy userRepo$delegate;

    /**
     * items under the name ResultObserver2 writes for this view model.
     */
    public final MutableLiveData<List<DynamicItemRows<Object>>> getVideoList() {
        return this.items;
    }

    public VideoViewModel(Application application) {
        super(application);
        // SYNCHRONIZED makes concurrent first accesses share one Koin lookup.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.config$delegate = LazyKt.lazy(mode, new ConfigLookup(this, null, null));
        this.userRepo$delegate = LazyKt.lazy(mode, new UserLookup(this, null, null));
        this.items = new MutableLiveData<>();
        this.itemsState = new MutableLiveData<>(new LoadingState());
        this.kidsMode = AppSessionState.kidsMode;
        this.observer = new ResultObserver2(this, 19);
        // observeForever needs no lifecycle owner, so the observer receives every itemsState
        // change until it is removed.
        this.itemsState.observeForever(this.observer);
        // Runs after the observer is attached, so the results of this first load reach it.
        loadVideos();
    }

    public final void loadVideos() {
        VideoListFetchContinuation videoListFetchContinuation;
        VideoListNoConnectionAction noConnectionAction;
        ErrorCallback errorCallback;
        // The two branches differ only in the feed key given to the continuation: video-kids or
        // video-mother.
        if (AppSessionState.kidsMode) {
            videoListFetchContinuation = new VideoListFetchContinuation(this, "video-kids", null);
            noConnectionAction = new VideoListNoConnectionAction(this);
            errorCallback = new ErrorCallback(this);
        } else {
            videoListFetchContinuation = new VideoListFetchContinuation(this, "video-mother", null);
            noConnectionAction = new VideoListNoConnectionAction(this);
            errorCallback = new ErrorCallback(this);
        }
        executeUseCaseWithConnectionCheck(videoListFetchContinuation, noConnectionAction, errorCallback);
        // The snapshot is taken once the request has been started, not when it completes.
        this.kidsMode = AppSessionState.kidsMode;
    }
}
