package app.ui.video;

import android.app.Application;

import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norlerel.domain.model.DynamicItemRows;

import java.util.List;

import app.base.BaseViewModel;
import app.base.LoadingState;
import app.base.Resource;
import app.base.ResultObserver2;
import app.common.AppSessionState;

import na.d_2;
import na.e_2;
import na.f_2;

public final class VideoViewModel extends BaseViewModel {
    public final d_2 config$delegate;
    public FirebaseAnalytics firebaseAnalytics;
    public final u_2<List<DynamicItemRows<Object>>> items;
    public final u_2<Resource<List<DynamicItemRows<Object>>>> itemsState;
    public boolean kidsMode;
    public boolean loggedIn;
    public final v_2<Resource<List<DynamicItemRows<Object>>>> observer;
    public final d_2 userRepo$delegate;

    public VideoViewModel(Application application) {
        super(application);
        // Both dependencies resolve lazily under SYNCHRONIZED mode, so the first access from any
        // thread creates one instance.
        f_2 mode = f_2.SYNCHRONIZED;
        this.config$delegate = e_2.a(mode, new ConfigLookup(this, null, null));
        this.userRepo$delegate = e_2.a(mode, new UserLookup(this, null, null));
        this.items = new u_2<>();
        // itemsState starts as LoadingState, so observers see loading before the first result
        // arrives.
        this.itemsState = new u_2<>(new LoadingState());
        this.kidsMode = AppSessionState.kidsMode;
        this.observer = new ResultObserver2(this, 19);
        this.itemsState.f(this.observer);
        // The first load runs during construction. A later mode change needs an explicit
        // loadVideos call.
        loadVideos();
    }

    public final void loadVideos() {
        VideoListFetchContinuation videoListFetchContinuation;
        SuccessCallback successCallback;
        ErrorCallback errorCallback;
        // The global kidsMode flag picks the list key: "video-kids" or "video-mother". Both
        // branches use the same callbacks.
        if (AppSessionState.kidsMode) {
            videoListFetchContinuation = new VideoListFetchContinuation(this, "video-kids", null);
            successCallback = new SuccessCallback(this);
            errorCallback = new ErrorCallback(this);
        } else {
            videoListFetchContinuation = new VideoListFetchContinuation(this, "video-mother", null);
            successCallback = new SuccessCallback(this);
            errorCallback = new ErrorCallback(this);
        }
        executeUseCaseWithConnectionCheck(videoListFetchContinuation, successCallback, errorCallback);
        // Records the mode used by the request just started. It may differ from the global flag
        // later.
        this.kidsMode = AppSessionState.kidsMode;
    }
}
