package app.children;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.comments.CommentAdapter;

/**
 * Click listener for an adapter row: {@link #kind} selects the action run on
 * the adapter {@link #target} with the item position and the row's view.
 */
public final class ChildEditClickListener implements View.OnClickListener {
    /** Selects the action performed on click. */
    public final int kind;
    public final Object target;
    public final int position;
    public final Object holder;

    /** Creates a dispatching click listener backed by the given
     *  [kind] code, captured [target] adapter, item position and holder. */
    public ChildEditClickListener(RecyclerView.Adapter adapter, int mPosition, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = mPosition;
        this.holder = holder;
    }

    /**
     * Kind 0 passes position and row view to ChildAdapter's onEdit, and any other kind passes them
     * to CommentAdapter's onItemClick. holder must be the view holder type of the matching
     * adapter.
     */
    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChildAdapter childAdapter = (ChildAdapter) target;
                int mPosition = position;
                ChildAdapter.ChildViewHolder holder = (ChildAdapter.ChildViewHolder) this.holder;
                childAdapter.listener.onEdit(mPosition,holder.itemView);
                return;
            }
            default: {
                CommentAdapter commentAdapter = (CommentAdapter) target;
                int position = this.position;
                CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) this.holder;
                commentAdapter.listener.onItemClick(position,holder.itemView);
                return;
            }
        }
    }
}
