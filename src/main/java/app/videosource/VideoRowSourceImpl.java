/*
 * Implements VideoRowSource by forwarding the row id and continuation to
 * MessageUseCase.getVideoList and returning its value unchanged, so the use case supplies both
 * suspension and the Result.
 */
package app.videosource;

import kotlin.jvm.internal.Intrinsics;
import com.norlerel.domain.model.Result;
import kotlin.coroutines.Continuation;
import com.norlerel.domain.model.VideoRowModel;

import app.domain.usecase.MessageUseCase;

public final class VideoRowSourceImpl implements VideoRowSource {
    public final MessageUseCase rowRepository;

    public VideoRowSourceImpl(MessageUseCase videoRowList) {
        // A null use case is rejected here, when the source is built.
        Intrinsics.checkNotNullParameter(videoRowList, "videoRowList");
        this.rowRepository = videoRowList;
    }

    @Override
    public Object fetchVideoRow(String rowId, Continuation<? super Result<VideoRowModel>> cont) {
        return rowRepository.getVideoList(rowId, cont);
    }
}
