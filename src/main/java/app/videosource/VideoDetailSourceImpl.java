/*
 * Implements VideoDetailSource by forwarding each content id and its continuation to
 * SearchUseCase.getVideoDetail and returning that call's value unchanged, so both suspension and
 * the Result come from the use case.
 */
package app.videosource;

import kotlin.jvm.internal.Intrinsics;
import com.norlerel.domain.model.Result;
import kotlin.coroutines.Continuation;
import com.norlerel.domain.model.VideoDetail;

import app.domain.usecase.SearchUseCase;

public final class VideoDetailSourceImpl implements VideoDetailSource {
    public final SearchUseCase detailRepository;

    public VideoDetailSourceImpl(SearchUseCase videoDetailRepository) {
        // A null use case is rejected at construction rather than at the first fetch.
        Intrinsics.checkNotNullParameter(videoDetailRepository, "videoDetailRepository");
        this.detailRepository = videoDetailRepository;
    }

    @Override
    public Object fetchVideoDetail(String contentId, Continuation<? super Result<VideoDetail<Object>>> cont) {
        return detailRepository.getVideoDetail(contentId, cont);
    }
}
