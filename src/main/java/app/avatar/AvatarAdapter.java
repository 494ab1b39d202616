/*
 * Shows avatar images in a RecyclerView and outlines the selected ones. Each bind sets the image
 * from the item's resource id and, while selectedPosition is still -1, scans for the first item
 * whose flag is true. It then installs a click listener built from the item, this adapter and the
 * position, and styles the border from that item's own flag. The border therefore follows the
 * flags at bind time, not selectedPosition.
 */
package app.avatar;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.ViewInflaters;

import com.norlerel.R;
import com.norlerel.app.utils.CircleImageView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {

    /**
     * The caller's list is stored without a copy, so changes made through that list show up in
     * binds and in the item count.
     */
    public List<AvatarItem> items;
    /**
     * Minus one means no selected item has been found yet; the bind scan below replaces it with an
     * index.
     */
    public int selectedPosition;

    public AvatarAdapter(List<AvatarItem> list) {
        this.items = list;
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder avatarViewHolder, int position) {
        Intrinsics.checkNotNullParameter(avatarViewHolder, "viewHolder");
        avatarViewHolder.avatarImage.setImageResource(((AvatarItem)this.items.get(position)).image);
        final AvatarItem item = items.get(position);
        // With no selected item the index stays -1 and this scan repeats on every bind. Example:
        // flags [false, true, true] set selectedPosition to 1.
        if (selectedPosition == -1) {
            Iterator<AvatarItem> iterator = this.items.iterator();
            AvatarItem selectedItem;
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    AvatarItem it = (AvatarItem)element;
                    if (!it.selected) {
                        continue;
                    }
                    selectedItem = (AvatarItem)element;
                    break;
                }

                selectedItem = null;
                break;
            }

            // indexOf matches by AvatarItem.equals (image and flag), and no earlier item can match
            // because the scan stopped at the first selected one, so the result is the scanned
            // item's own index.
            if (selectedItem != null)
                this.selectedPosition = this.items.indexOf(selectedItem);
        }

        // A new listener replaces the old one on each bind, so a recycled holder never keeps the
        // item or position from an earlier binding.
        avatarViewHolder.itemView.setOnClickListener(new app.jalbelor.CategoryClickListener(item, this, position));
        // Both branches set colour and width because holders are recycled; without the else, an
        // unselected item could keep a previous selected border.
        if (((AvatarItem)this.items.get(position)).selected) {
            avatarViewHolder
                    .avatarImage
                    .setBorderColor(ContextCompat.getColor(
                            avatarViewHolder.avatarImage.getContext(),
                            R.color.yellow_app
                    ));

            View itemView = avatarViewHolder.itemView;
            Context context = itemView.getContext();
            // The dimension is a float in pixels; the int cast drops any fraction, so 7.8 becomes
            // 7.
            float borderWidth = context.getResources().getDimension(R.dimen._3sdp);
            avatarViewHolder.avatarImage.setBorderWidth((int)borderWidth);
        } else {
            avatarViewHolder
                    .avatarImage
                    .setBorderColor(ContextCompat.getColor(
                            avatarViewHolder.avatarImage.getContext(),
                            R.color.transparent
                    ));
            avatarViewHolder.avatarImage.setBorderWidth(0);
        }
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflaters.inflate2(parent, "parent", R.layout.item_avatar_profile, parent, false);
        // A null view throws here instead of reaching the holder.
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new AvatarViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class AvatarViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarImage;

        public AvatarViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder so binds reuse it; a layout without imgAvatar fails the
            // null check, and a view of another type fails the cast.
            View imageView = itemView.findViewById(R.id.imgAvatar);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.imgAvatar)");
            avatarImage = (CircleImageView) imageView;
        }
    }
}
