/*
 * Suspend-style contract: fetchVideoRow takes a row id and a Continuation, and delivers a Result
 * of VideoRowModel.
 */
package app.videosource;

import com.norlerel.domain.model.Result;
import kotlin.coroutines.Continuation;
import com.norlerel.domain.model.VideoRowModel;

public interface VideoRowSource {
    Object fetchVideoRow(String rowId, Continuation<? super Result<VideoRowModel>> cont);
}
