/*
 * Opens the app detail screen for one ApplicationModel. Every mode puts the model's package name
 * into a Bundle under the key packageName and navigates to appDetailFragment through the
 * NavController found from the clicked view. The mode is fixed at construction:
 * HorizontalListAdapter passes 0 and VerticalAppAdapter passes 1.
 */
package app.home;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.View;

import app.search.AppListAdapter;

import com.norlerel.R;
import com.norlerel.domain.model.ApplicationModel;

public final class AppClickListener implements View.OnClickListener {
	public final int mode;
	public final ApplicationModel model;

	public AppClickListener(ApplicationModel model, int mode) {
		this.mode = mode;
		this.model = model;
	}

	@Override
	public final void onClick(View it) {
		// The three branches differ only in how the Bundle is built, with putString or with
		// bundleOf, and they lead to the same navigation. checkNotNullExpressionValue throws a
		// NullPointerException on a null view before findNavController runs.
		switch (mode) {
			case 0: {
				ApplicationModel model = this.model;
				Intrinsics.checkNotNullParameter(model, "$model");
				Bundle bundle = new Bundle();
				String packageName = model.getPackageName();
				bundle.putString("packageName", packageName);
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Navigation.findNavController(it).navigate(R.id.appDetailFragment, bundle, null, null);
				return;
			}
			case 1: {
				ApplicationModel model = this.model;
				Intrinsics.checkNotNullParameter(model, "$model");
				Pair[] pairs = new Pair[1];
				String packageName = model.getPackageName();

				pairs[0] = new Pair<>("packageName", packageName);
				Bundle bundle = BundleKt.bundleOf(pairs);
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Navigation.findNavController(it).navigate(R.id.appDetailFragment, bundle, null, null);
				return;
			}

			default: {
				ApplicationModel model = this.model;
				int defaultViewType = AppListAdapter.defaultViewType;
				Intrinsics.checkNotNullParameter(model, "$model");
				Pair[] pairs = new Pair[1];
				String packageName = model.getPackageName();

				pairs[0] = new Pair<>("packageName", packageName);
				Bundle bundle = BundleKt.bundleOf(pairs);
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Navigation.findNavController(it).navigate(R.id.appDetailFragment, bundle, null, null);
				return;
			}
		}
	}
}
