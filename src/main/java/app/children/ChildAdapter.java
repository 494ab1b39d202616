/*
 * Shows a list of Child records as rows built from item_my_baby, each with the child's name and a
 * profile image looked up by resource id. Taps are handed to the shared ChildItemListener through
 * small dispatch listeners created with kind 0. The delete button calls onDelete. The edit button
 * calls onEdit. Tapping the row itself triggers the edit button, so row and edit taps end in the
 * same onEdit call.
 */
package app.children;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerel.R;
import com.norlerel.app.utils.CircleImageView;
import com.norlerel.domain.model.Child;

import java.util.List;

import app.detail.ViewInflaters;

public final class ChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class ChildViewHolder extends RecyclerView.ViewHolder {
        public ChildViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Read directly by getItemCount and onBindViewHolder, so a caller that changes or replaces
     * this list must notify the adapter itself.
     */
    public List<Child> children;
    public ChildItemListener listener;

    public ChildAdapter(List<Child> children, ChildItemListener listener) {
        this.children = children;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflaters.inflate2(parent, "parent", R.layout.item_my_baby, parent, false);
        return new ChildViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int mPosition) {
        // This cast holds because onCreateViewHolder only ever creates ChildViewHolder instances.
        ChildViewHolder holder = (ChildViewHolder) viewHolder;
        Child child = children.get(mPosition);
        TextView mName = (TextView) holder.itemView.findViewById(R.id.txtName);
        mName.setText(child.getName());
        TextView mDelete = (TextView) holder.itemView.findViewById(R.id.btnDelete);
        // The position is captured at bind time. PositionClickListener kind 0 passes it unchanged
        // to listener.onDelete.
        mDelete.setOnClickListener(new PositionClickListener(this,mPosition, 0));
        // Kind 0 looks up btnEdit when the row is clicked and calls callOnClick on it, so it runs
        // the ChildEditClickListener installed just below.
        holder.itemView.setOnClickListener(new MultiActionClickListener(holder,0));
        TextView edit = (TextView) holder.itemView.findViewById(R.id.btnEdit);
        edit.setOnClickListener(new ChildEditClickListener(this,mPosition, holder, 0));
        Context context = holder.itemView.getContext();
        CircleImageView imgProfile = (CircleImageView) holder.itemView.findViewById(R.id.imgProfile);
        // The image field holds a drawable resource id.
        String imgUrl = child.getImage();
        // A null or empty image clears imgProfile and returns early.
        if (imgUrl == null || imgUrl.length() == 0) {
            imgProfile.setImageDrawable(null);
            return;
        }
        try {
            // The string is parsed as an int resource id. A non-numeric value throws
            // NumberFormatException and an unknown id throws a resource lookup exception; both are
            // caught, and the view keeps the drawable it already had.
            imgProfile.setImageDrawable(ContextCompat.getDrawable(context, Integer.parseInt(imgUrl)));
        } catch (Exception unused) {
        }
    }
}
