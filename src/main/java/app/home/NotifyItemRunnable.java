/*
 * Refreshes one adapter row later. When run, it casts target according to kind (0
 * VerticalAppAdapter, 1 UpdateAppAdapter, anything else AppListAdapter) and calls
 * notifyItemChanged(position), so kind must match the adapter passed in, or run throws
 * ClassCastException.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.needupdate.UpdateAppAdapter;
import app.search.AppListAdapter;

public final class NotifyItemRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final int position;
	public NotifyItemRunnable(RecyclerView.Adapter adapter, int position, int kind) {
		this.kind = kind;
		this.target = adapter;
		this.position = position;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((VerticalAppAdapter) target).notifyItemChanged(position);
				return;
			case 1:
				((UpdateAppAdapter) target).notifyItemChanged(position);
				return;
			default:
				((AppListAdapter) target).notifyItemChanged(position);
				return;
		}
	}
}
