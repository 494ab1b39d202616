/*
 * Provides click listeners shared as static instances, one per mode. The mode chosen at
 * construction selects the branch, and modes 1 and 2 pop the back stack of the NavController found
 * from the clicked view.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;
import android.view.View;

import com.norlerel.app.ui.login.setCode.SetCodeFragment;
import com.norlerel.app.ui.myApps.MyAppFragment;
import com.norlerel.app.ui.videoDetail.VideoDetailFragment;

public final class ScreenClickListener implements View.OnClickListener {
	/**
	 * The field names don't follow the mode order: myAppsInstance is mode 2 and
	 * videoDetailInstance is mode 3. The listener keeps no mutable state, so each instance can be
	 * attached to any number of views.
	 */
	public static final ScreenClickListener backInstance = new ScreenClickListener(0);
	public static final ScreenClickListener setCodeInstance = new ScreenClickListener(1);
	public static final ScreenClickListener videoDetailInstance = new ScreenClickListener(3);
	public static final ScreenClickListener myAppsInstance = new ScreenClickListener(2);
	public final int mode;

	public ScreenClickListener(int mode) {
		this.mode = mode;
	}

	@Override
	public final void onClick(View it) {
		switch (mode) {
			case 0: {
				int i = HomeAdapter.AppRowHolder.PLACEHOLDER_INDEX;
				return;
			}

			case 1: {
				int i = SetCodeFragment.DEFAULT_INT;
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Navigation.findNavController(it).navigateUp();
				return;
			}

			case 2: {
				int i = MyAppFragment.INITIAL_STATE;
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Navigation.findNavController(it).navigateUp();
				return;
			}

			default: {
				int i = VideoDetailFragment.INITIAL_INDEX;
				return;
			}
		}
	}
}
