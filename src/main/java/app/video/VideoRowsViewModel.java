package app.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import com.norlerel.domain.model.VideoRowModel;

import xa.f_2;
import xa.g_2;
import xa.q_2;

import app.base.BaseViewModel;
import app.base.Resource;
import app.base.ResultObserver;
import app.videosource.VideoRowSource;

public final class VideoRowsViewModel extends BaseViewModel {

    /**
     * The initializer gets this view model as its component and looks up VideoRowSource with no
     * qualifier or parameters.
     */
    public final na.d_2 videoUseCaseLazy = na.e_2.a(na.f_2.SYNCHRONIZED, new VideoUseCaseInitializer(this, (mc.a_2) null, (wa.a_2) null));

    public u_2<VideoRowModel> videoRowLiveData;

    public u_2<Resource<VideoRowModel>> resourceLiveData;

    public final v_2<Resource<VideoRowModel>> resourceObserver;

    public VideoRowsViewModel(@NonNull Application application) {
        super(application);
        f_2.e(application, "application");
        this.videoRowLiveData = new u_2();
        this.resourceLiveData = new u_2();
        // Registered on resourceLiveData inside the constructor, so the observer is attached
        // before anything can post a Resource.
        this.resourceObserver = new ResultObserver(this, 16);
        this.resourceLiveData.f(this.resourceObserver);
    }

    public static final class VideoUseCaseInitializer extends g_2 implements wa.a_2 {

        public final ec.a_2 koinComponent;

        @Override
        public final Object a() {
            ec.a_2 component = this.koinComponent;
            // Goes through b() for an ec.b_2 and through getKoin() otherwise; a result that is not
            // a VideoRowSource surfaces only at the caller's cast.
            return (component instanceof ec.b_2 ? ((ec.b_2)component).b() : component.getKoin().a.d).a(q_2.a(VideoRowSource.class), (mc.a_2) null, (wa.a_2) null);
        }

        public VideoUseCaseInitializer(ec.a_2 koinComponent, mc.a_2 qualifier, wa.a_2 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }
    }
}
