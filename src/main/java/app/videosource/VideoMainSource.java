/*
 * Implements VideoListSource by passing the page string and continuation straight to
 * AppRepository.getHomeApps and returning its value, so the video list is whatever rows that call
 * produces.
 */
package app.videosource;

import app.domain.repository.AppRepository;

public final class VideoMainSource implements VideoListSource {
    public final AppRepository mainRepository;

    public VideoMainSource(AppRepository videoMainRepository) {
        // A null repository is rejected at construction, before any page is requested.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoMainRepository, "videoMainRepository");
        this.mainRepository = videoMainRepository;
    }

    @Override
    public Object getVideos(String page, kotlin.coroutines.Continuation<? super com.norlerel.domain.model.Result<? extends java.util.List<com.norlerel.domain.model.DynamicItemRows<Object>>>> continuation) {
        return this.mainRepository.getHomeApps(page, continuation);
    }
}
