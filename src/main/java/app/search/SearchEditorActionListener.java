/*
 * Makes the keyboard's search action behave like the search button. On IME action 3 it clicks
 * btnSearch in the fragment from code, so both paths share one handler.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.norlerel.R;
import com.norlerel.app.ui.search.ParentSearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ParentSearchFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        ParentSearchFragment parentSearchFragment = this.fragment;
        int defaultValue = ParentSearchFragment.defaultValue;
        Intrinsics.checkNotNullParameter(parentSearchFragment, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            ((AppCompatImageView) parentSearchFragment.findCachedViewById(R.id.btnSearch)).callOnClick();
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after the click.
        return false;
    }

    public SearchEditorActionListener(ParentSearchFragment parentSearchFragment) {
        this.fragment = parentSearchFragment;
    }
}
