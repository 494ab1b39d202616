/*
 * Handles a click with a fixed mode that picks between opening an article detail screen and
 * popping the back stack of the NavController found from the clicked view.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.View;

import com.norlerel.R;
import com.norlerel.app.ui.login.GetMobileFragment;

/**
 * Mode 0 opens contentDetailFragment with the tapped article's contentId. Any other mode,
 * including backInstance's 1, takes the default branch.
 */
public final class NavigationClickListener implements View.OnClickListener {
	/**
	 * This instance is shared across views because it carries no per-view state.
	 */
	public static final NavigationClickListener backInstance = new NavigationClickListener(1);
	public final int mode;
	/**
	 * The one-argument constructor leaves this at 0, and only mode 0 reads it.
	 */
	public int contentId;

	public NavigationClickListener(int mode) {
		this.mode = mode;
	}

	public NavigationClickListener(int mode, int contentId) {
		this.mode = mode;
		this.contentId = contentId;
	}

	@Override
	public final void onClick(View it) {
		switch (mode) {
			case 0: {
				int i = HorizontalListAdapter.ContentViewHolder.defaultIndex;
				Bundle bundle = new Bundle();
				bundle.putInt("contentId", contentId);
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Navigation.findNavController(it).navigate(R.id.contentDetailFragment, bundle, null, null);
				return;
			}

			default: {
				int i = GetMobileFragment.DEFAULT_STATE;
				Intrinsics.checkNotNullExpressionValue(it, "it");
				// navigateUp returns to the previous destination, and whether it moved is not
				// checked.
				Navigation.findNavController(it).navigateUp();
			}
		}
	}
}
