package app.videosource;

import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.VideoDetail;

import app.data.repository.SearchUseCase;

/**
 * Adds no logic of its own. Every call goes straight to the SearchUseCase given at construction.
 */
public final class VideoDetailSourceImpl implements VideoDetailSource {
    public final SearchUseCase detailRepository;

    public VideoDetailSourceImpl(SearchUseCase videoDetailRepository) {
        xa.f_2.e(videoDetailRepository, "videoDetailRepository");
        this.detailRepository = videoDetailRepository;
    }

    @Override
    public Object fetchVideoDetail(String contentId, qa.d_2<? super Result<VideoDetail<Object>>> cont) {
        // contentId and cont are passed through unchanged.
        return detailRepository.getVideoDetail(contentId, cont);
    }
}
