package app.video2;

import android.app.Application;

import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import app.base.BaseViewModel;
import app.base.Resource;
import app.video.VideoRepository;

import com.norlerel.domain.model.Video;

import java.util.List;

import na.e_2;
import na.f_2;

import wa.a_2;

import xa.g_2;
import xa.q_2;

/**
 * Loads the video list once, from the constructor. There is no reload method, so a new fetch needs
 * a new view model.
 */
public final class VideoViewModel extends BaseViewModel {

    public final na.d_2 videoRepository;

    public u_2<List<Video>> videoList;

    public u_2<Resource<List<Video>>> videoResult;

    public final v_2<Resource<List<Video>>> videoObserver;

    public VideoViewModel(Application application) {
        super(application);
        xa.f_2.e(application, "application");
        this.videoRepository = e_2.a(f_2.SYNCHRONIZED, new VideoRepositoryProvider(this, null, null));
        this.videoList = new u_2<>();
        // Starts with no value, unlike the game result, so observers get nothing until the first
        // state is posted.
        this.videoResult = new u_2<>();
        this.videoObserver = new app.base.ResultObserver2(this, 15);
        u_2<Resource<List<Video>>> u2 = this.videoResult;
        v_2<Resource<List<Video>>> v2 = videoObserver;
        u2.f( v2);
        // Runs after the observer is attached, so states posted by this load reach videoObserver.
        executeUseCaseWithConnectionCheck(new LoadVideosTask(this, null), new VideoRefreshAction(this), new VideoErrorHandler(this));

    }

    private static final class VideoRepositoryProvider extends g_2 implements a_2 {
        private final ec.a_2 koinComponent;

        VideoRepositoryProvider(ec.a_2 koinComponent, mc.a_2 qualifier, a_2 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }

        @Override
        public final Object a() {
            ec.a_2 component = koinComponent;
            return (component instanceof ec.b_2 ? ((ec.b_2) component).b() : component.getKoin().a.d)
                    .a(q_2.a(VideoRepository.class), null, null);
        }
    }
}
