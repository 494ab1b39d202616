package app.ui.video;

import androidx.lifecycle.v_2;

import com.norlerel.app.ui.videos.VideoFragment;

import java.util.Objects;

import app.common.Event;

public final class SessionObserver<T> implements v_2 {
    public final VideoFragment fragment;

    public SessionObserver(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void d(Object obj) {
        // Reloads only when the unhandled content equals TRUE. Objects.equals also copes with null
        // content.
        if (Objects.equals(((Event) obj).getContentIfNotHandled(), Boolean.TRUE)) {
            this.fragment.getViewModel().loadVideos();
        }
    }
}
