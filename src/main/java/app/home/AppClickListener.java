package app.home;

import android.os.Bundle;
import android.view.View;

import app.search.AppListAdapter;

import com.norlerel.R;
import com.norlerel.domain.model.ApplicationModel;

/**
 * Opens appDetailFragment for one app. Mode only picks a branch, and all three branches build the
 * same bundle. HorizontalListAdapter (mode 0) and VerticalAppAdapter (mode 1) therefore land on
 * the same screen.
 */
public final class AppClickListener implements View.OnClickListener {
	public final int mode;
	public final ApplicationModel model;

	public AppClickListener(ApplicationModel model, int mode) {
		this.mode = mode;
		this.model = model;
	}

	@Override
	public final void onClick(View it) {
		switch (mode) {
			case 0: {
				ApplicationModel model = this.model;
				xa.f_2.e(model, "$model");
				Bundle bundle = new Bundle();
				// The only argument passed on is the package name under the key "packageName", so
				// a key change must be made in every branch.
				String packageName = model.getPackageName();
				bundle.putString("packageName", packageName);
				xa.f_2.d(it, "it");
				e.c_2.i(it).n(R.id.appDetailFragment, bundle, null, null);
				return;
			}
			case 1: {
				ApplicationModel model = this.model;
				xa.f_2.e(model, "$model");
				na.h_2[] pairs = new na.h_2[1];
				String packageName = model.getPackageName();

				pairs[0] = new na.h_2<>("packageName", packageName);
				Bundle bundle = e.a_2.b(pairs);
				xa.f_2.d(it, "it");
				e.c_2.i(it).n(R.id.appDetailFragment, bundle, null, null);
				return;
			}

			default: {
				ApplicationModel model = this.model;
				int defaultViewType = AppListAdapter.defaultViewType;
				xa.f_2.e(model, "$model");
				na.h_2[] pairs = new na.h_2[1];
				String packageName = model.getPackageName();

				pairs[0] = new na.h_2<>("packageName", packageName);
				Bundle bundle = e.a_2.b(pairs);
				xa.f_2.d(it, "it");
				e.c_2.i(it).n(R.id.appDetailFragment, bundle, null, null);
				return;
			}
		}
	}
}
