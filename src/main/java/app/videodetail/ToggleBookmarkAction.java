/*
 * Callback that toggles the bookmark state of the VideoDetail held in the view model. It ignores
 * its argument. It first removes from the detail's bookmark list every element of the list
 * returned by a second read, and then flips the bookmarked and bookmark flags. Every step reads
 * videoDetail afresh and does nothing when that value is null.
 */
package app.videodetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.norlerel.domain.model.Bookmark;
import com.norlerel.domain.model.VideoDetail;

import java.util.ArrayList;

public final class ToggleBookmarkAction extends Lambda implements Function1 {

    public final VideoDetailViewModel viewModel;

    public ToggleBookmarkAction(VideoDetailViewModel videoDetailViewModel) {
        super(1);
        this.viewModel = videoDetailViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ArrayList<Bookmark> bookmarks;
        ArrayList<Bookmark> currentBookmarks;
        VideoDetail<Object> detail = this.viewModel.videoDetail.getValue();
        // The assignment inside the condition means the removal runs only when both the detail and
        // its bookmark list are non-null.
        if (detail != null && (bookmarks = detail.getBookmarks()) != null) {
            VideoDetail<Object> current = this.viewModel.videoDetail.getValue();
            if (current != null) {
                currentBookmarks = current.getBookmarks();
            } else {
                currentBookmarks = null;
            }
            // Throws if the second read returns null or a detail without bookmarks. When both
            // reads return the same detail and getBookmarks returns the same list each time,
            // removeAll empties that list.
            Intrinsics.checkNotNull(currentBookmarks);
            bookmarks.removeAll(currentBookmarks);
        }
        VideoDetail<Object> bookmarkedTarget = this.viewModel.videoDetail.getValue();
        if (bookmarkedTarget != null) {
            VideoDetail<Object> bookmarkedSource = this.viewModel.videoDetail.getValue();
            // Both flags are derived from getBookmark before it is flipped in the next step. If
            // bookmark is true, bookmarked becomes false and then bookmark becomes false. If it is
            // false, both become true.
            bookmarkedTarget.setBookmarked(!(bookmarkedSource != null && bookmarkedSource.getBookmark()));
        }
        VideoDetail<Object> bookmarkTarget = this.viewModel.videoDetail.getValue();
        if (bookmarkTarget != null) {
            VideoDetail<Object> bookmarkSource = this.viewModel.videoDetail.getValue();
            // This step must run after the line above, because that line reads the old bookmark
            // value.
            bookmarkTarget.setBookmark(!(bookmarkSource != null && bookmarkSource.getBookmark()));
        }
        return Unit.INSTANCE;
    }
}
