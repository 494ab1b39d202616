/*
 * An Observer of Event values that reloads the fragment's videos when the event's not-yet-handled
 * content is Boolean true.
 */
package app.ui.video;

import androidx.lifecycle.Observer;

import com.norlerel.app.ui.videos.VideoFragment;

import java.util.Objects;

import com.norlerel.app.state.Event;

public final class SessionObserver<T> implements Observer<T> {
    public final VideoFragment fragment;

    public SessionObserver(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Objects.equals accepts null content, which simply skips the reload; a value that is not
        // an Event fails the cast.
        if (Objects.equals(((Event) obj).getContentIfNotHandled(), Boolean.TRUE)) {
            this.fragment.getViewModel().loadVideos();
        }
    }
}
