/*
 * Suspend-style contract: fetchVideoDetail takes a content id and a Continuation, and delivers a
 * Result of VideoDetail.
 */
package app.videosource;

import com.norlerel.domain.model.Result;
import kotlin.coroutines.Continuation;
import com.norlerel.domain.model.VideoDetail;

public interface VideoDetailSource {
    Object fetchVideoDetail(String contentId, Continuation<? super Result<VideoDetail<Object>>> cont);
}
