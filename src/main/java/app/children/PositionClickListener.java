package app.children;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import favorite.FavoriteUsersAdapter;

/**
 * Click listener for an adapter row: {@link #kind} selects the action run on
 * the adapter {@link #target} for the item at {@link #position}.
 */
public final class PositionClickListener implements View.OnClickListener {
    /** Selects the action performed on click. */
    public final int kind;
    public final Object target;
    /**
     * This is the adapter position at bind time. The listener is replaced on each bind so it stays
     * current.
     */
    public final int position;

    /** Creates a dispatching click listener backed by the given
     *  [kind] code, captured [target] adapter and item [position]. */
    public PositionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
    }

    /**
     * Kind 0 asks ChildAdapter's listener to delete the row. Any other kind toggles selection in
     * FavoriteUsersAdapter.
     */
    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChildAdapter childAdapter = (ChildAdapter) target;
                int position = this.position;
                childAdapter.listener.onDelete(position);
                return;
            }
            default: {
                FavoriteUsersAdapter favoriteUsersAdapter = (FavoriteUsersAdapter) target;
                int position = this.position;
                // This flips the selected flag of one user, then redraws the whole list.
                favoriteUsersAdapter.users.get(position).setSelected(!favoriteUsersAdapter.users.get(position).isSelected());
                favoriteUsersAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
