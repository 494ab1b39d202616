package app.videosource;

import com.norlerel.domain.model.Result;
import com.norlerel.domain.model.VideoRowModel;

import app.data.repository.MessageUseCase;

/**
 * Adds no logic of its own. Every call goes straight to the MessageUseCase given at construction.
 */
public final class VideoRowSourceImpl implements VideoRowSource {
    public final MessageUseCase rowRepository;

    public VideoRowSourceImpl(MessageUseCase videoRowList) {
        xa.f_2.e(videoRowList, "videoRowList");
        this.rowRepository = videoRowList;
    }

    @Override
    public Object fetchVideoRow(String rowId, qa.d_2<? super Result<VideoRowModel>> cont) {
        return rowRepository.getVideoRow(rowId, cont);
    }
}
