package app.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.View;

import com.norlerel.R;
import com.norlerel.app.ui.login.GetMobileFragment;

/**
 * Mode 0 (contentInstance) opens contentDetailFragment with contentId fixed at 1. Any other mode,
 * including backInstance's 1, takes the default branch.
 */
public final class NavigationClickListener implements View.OnClickListener {
	public static final NavigationClickListener backInstance = new NavigationClickListener(1);
	public static final NavigationClickListener contentInstance = new NavigationClickListener(0);
	public final int mode;

	public NavigationClickListener(int mode) {
		this.mode = mode;
	}

	@Override
	public final void onClick(View it) {
		switch (mode) {
			case 0: {
				int i = HorizontalListAdapter.ContentViewHolder.defaultIndex;
				Bundle bundle = new Bundle();
				bundle.putInt("contentId", 1);
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Navigation.findNavController(it).navigate(R.id.contentDetailFragment, bundle, null, null);
				return;
			}

			default: {
				int i = GetMobileFragment.DEFAULT_STATE;
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Navigation.findNavController(it).navigateUp();
			}
		}
	}
}
