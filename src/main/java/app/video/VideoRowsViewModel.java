/*
 * Holds the video rows screen's state: a LiveData of VideoRowModel, a LiveData of Resource
 * wrapping that model, and a VideoRowSource that Koin resolves when the lazy is first read. The
 * constructor attaches a ResultObserver to resourceLiveData with observeForever. From then on,
 * each value set there reaches that observer with no lifecycle owner involved.
 * VideoRowsErrorHandler and VideoRowsRetryAction both pass this same resourceLiveData field to
 * ResultHelper.
 */
package app.video;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norlerel.domain.model.VideoRowModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.ResultObserver;
import app.videosource.VideoRowSource;

public final class VideoRowsViewModel extends BaseViewModel {

    /**
     * Field initializers run before the constructor body, but the lazy only stores the
     * initializer; Koin is first queried at getValue, and SYNCHRONIZED makes that first run happen
     * once across threads.
     */
    public final Lazy videoUseCaseLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VideoUseCaseInitializer(this, (Qualifier) null, (Function0) null));

    public MutableLiveData<VideoRowModel> videoRowLiveData;

    public MutableLiveData<Resource<VideoRowModel>> resourceLiveData;

    public final Observer<Resource<VideoRowModel>> resourceObserver;

    public VideoRowsViewModel(@NonNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.videoRowLiveData = new MutableLiveData();
        // Must exist before observeForever below; swapping the two lines would call observeForever
        // on null.
        this.resourceLiveData = new MutableLiveData();
        this.resourceObserver = new ResultObserver(this, 16);
        // With no lifecycle owner, the observer stays registered until removeObserver gets this
        // same instance, which the final field keeps.
        this.resourceLiveData.observeForever(this.resourceObserver);
    }

    public static final class VideoUseCaseInitializer extends Lambda implements Function0 {

        public final KoinComponent koinComponent;

        @Override
        public final Object invoke() {
            KoinComponent component = this.koinComponent;
            // Goes through getScope() for a KoinScopeComponent and through getKoin() otherwise; a result that is not
            // a VideoRowSource surfaces only at the caller's cast.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(VideoRowSource.class), (Qualifier) null, (Function0) null);
        }

        public VideoUseCaseInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }
    }
}
