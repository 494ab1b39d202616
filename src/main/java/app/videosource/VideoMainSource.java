package app.videosource;

import app.data.repository.VideoMainRepository;

/**
 * Only holds the main repository. This class declares no behavior of its own.
 */
public final class VideoMainSource implements VideoMainSourceContract {
    public final VideoMainRepository mainRepository;

    public VideoMainSource(VideoMainRepository videoMainRepository) {
        xa.f_2.e(videoMainRepository, "videoMainRepository");
        this.mainRepository = videoMainRepository;
    }
}
