/*
 * RecyclerView adapter that shows one row per UserFavorites entry, with its name, a checkbox set
 * from isSelected, and an image. onCreateViewHolder inflates item_user_for_favorite, and the
 * holder keeps references to the image and name views. onBindViewHolder fills them for position i
 * and sets a PositionClickListener on layoutMain, built from the adapter, the position and 1. The
 * list is kept as given, so getItemCount follows its current size.
 */
package favorite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerel.R;
import com.norlerel.domain.model.UserFavorites;

import java.util.List;

import app.children.PositionClickListener;
import app.detail.ViewInflaters;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteUsersAdapter extends RecyclerView.Adapter {
    /**
     * After this list is replaced or changed, RecyclerView redraws only when a matching notify
     * method is called.
     */
    public List<UserFavorites> users;

    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView imageView;
        public TextView nameView;

        /**
         * Both lookups throw through checkNotNullExpressionValue if the inflated layout has no
         * imgProfile or no txtName.
         */
        public UserViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.imgProfile);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "itemView.findViewById(R.id.imgProfile)");
            this.imageView = (AppCompatImageView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.txtName);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "itemView.findViewById(R.id.txtName)");
            this.nameView = (TextView) viewFindViewById2;
        }
    }

    public FavoriteUsersAdapter(List<UserFavorites> list) {
        this.users = list;
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        Intrinsics.checkNotNullParameter(userViewHolder, "viewHolder");
        // RecyclerView keeps i below getItemCount, so this get stays in range as long as the list
        // is not changed without a notify call.
        UserFavorites userFavorites = this.users.get(i);
        userViewHolder.nameView.setText(userFavorites.getUserName());
        ((LinearLayout) userViewHolder.itemView.findViewById(R.id.layoutMain)).setOnClickListener(new PositionClickListener(this, i, 1));
        ((CheckBox) userViewHolder.itemView.findViewById(R.id.chkBoxSelectUser)).setChecked(userFavorites.isSelected());
        Context context = userViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewHolder.itemView.context");
        AppCompatImageView appCompatImageViewImageView = userViewHolder.imageView;
        String image = userFavorites.getImage();
        // The drawable is cleared first, so a null, empty or unparsable image leaves the view empty.
        appCompatImageViewImageView.setImageDrawable(null);
        if (!(image == null || image.length() == 0)) {
            // The image holds a drawable resource id; unparsable values are ignored
            try {
                appCompatImageViewImageView.setImageDrawable(ContextCompat.getDrawable(context, Integer.parseInt(image)));
            } catch (Exception unused) {
            }
        }
        // Only row 0 with image "-1" gets mother_img, which replaces whatever the try block left.
        // Example: position 0 with "-1" ends with mother_img, while position 3 with "-1" keeps the
        // result of the parse step.
        if (i != 0 || !Intrinsics.areEqual(image, "-1")) {
            return;
        }
        appCompatImageViewImageView.setImageResource(R.drawable.mother_img);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate2 = ViewInflaters.inflate2(viewGroup, "parent", R.layout.item_user_for_favorite, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate2, "v");
        return new UserViewHolder(viewInflate2);
    }
}
