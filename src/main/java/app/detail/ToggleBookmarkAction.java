/*
 * Acts on the view model's current AppDetail whenever it is invoked with Unit. It first removes
 * entries from the detail's bookmark list, then inverts the bookmarked flag based on getBookmark,
 * then inverts the bookmark value. Each step reads detailHolder again, and every step is skipped
 * when it holds no value.
 */
package app.detail;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.norlerel.domain.model.AppDetail;
import com.norlerel.domain.model.Bookmark;

import java.util.ArrayList;

public final class ToggleBookmarkAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final AppDetailViewModel $viewModel;

    public ToggleBookmarkAction(AppDetailViewModel appDetailViewModel) {
        super(1);
        this.$viewModel = appDetailViewModel;
    }

    @Override
    public Unit invoke(Unit unit) {
        AppDetail<Object> d10 = this.$viewModel.detailHolder.getValue();
        if (d10 != null) {
            // The list is reduced by the elements of the list read again from detailHolder;
            // checkNotNull guards the second read.
            ArrayList<Bookmark> bookmarks = d10.getBookmarks();
            if (bookmarks != null) {
                AppDetail<Object> d11 = this.$viewModel.detailHolder.getValue();
                ArrayList<Bookmark> arrayList = null;
                if (d11 != null) {
                    arrayList = d11.getBookmarks();
                }
                Intrinsics.checkNotNull(arrayList);
                bookmarks.removeAll(arrayList);
            }
        }
        AppDetail<Object> d12 = this.$viewModel.detailHolder.getValue();
        boolean wasBookmarked = true;
        if (d12 != null) {
            AppDetail<Object> d13 = this.$viewModel.detailHolder.getValue();
            // Receives the opposite of getBookmark, treating a missing detail as not bookmarked.
            d12.setBookmarked(!(d13 != null && d13.getBookmark()));
        }
        AppDetail<Object> d14 = this.$viewModel.detailHolder.getValue();
        if (d14 != null) {
            AppDetail<Object> d15 = this.$viewModel.detailHolder.getValue();
            // wasBookmarked ends up true only if a detail exists and is bookmarked.
            if (d15 == null || !d15.getBookmark()) {
                wasBookmarked = false;
            }
            // Worked case: if getBookmark returns true here, wasBookmarked stays true and the
            // detail gets false; if it returns false, it gets true.
            d14.setBookmark(!wasBookmarked);
        }
        return Unit.INSTANCE;
    }
}
