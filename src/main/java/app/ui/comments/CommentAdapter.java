/*
 * Binds each CommentModel to an item_comment row showing the author name, avatar, rating, text,
 * date, like and dislike counts with tinted icons, and a developer panel for the first answer when
 * one exists. Taps are handled by small listener objects that hold the adapter, model and holder.
 * They check the token from getSession(), report to the CommentActionListener, then call
 * notifyDataSetChanged so every row rebinds from the models as they now stand. Dates go through
 * formatDate.
 */
package app.ui.comments;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerel.R;
import com.norlerel.app.appWidget.materialratingbar.MaterialRatingBar;
import com.norlerel.app.utils.CircleImageView;
import com.norlerel.domain.model.CommentAnswer;
import com.norlerel.domain.model.CommentModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.binding.BindingAdapters;
import persian.date.PersianDate;
import app.children.ChildEditClickListener;
import app.data.local.UserPreferences;
import app.detail.ItemActionClickListener;
import app.detail.ViewInflaters;
import app.image.ImageLoader;
import persian.date.PersianDateKt;

/**
 * Implements KoinComponent only to reach Koin. The session is resolved lazily on the first getSession().
 */
public final class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> implements KoinComponent {
    /**
     * Holds the UserPreferences lookup. The click listeners read its token through getSession() to
     * choose between reporting an action and sending the user to login.
     */
    public final Lazy session$delegate;
    /**
     * The list is used by reference and not copied, so getItemCount and onBindViewHolder see the
     * listeners' changes to its models on the next rebind.
     */
    public List<CommentModel> comments;
    public CommentActionListener listener;

    public CommentAdapter(List<CommentModel> comments, CommentActionListener listener) {
        super();
        this.comments = comments;
        this.listener = listener;
        this.session$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            KoinComponent component = this;
            // The class does not implement KoinScopeComponent, so this always resolves from the
            // root Koin scope.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null);
        });
    }

    public UserPreferences getSession() {
        return (UserPreferences) this.session$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Relies on PersianDateKt.toSlashDate yielding yyyy/MM/dd text, which is parsed into a Date
     * and wrapped in a PersianDate. Year, month and day are joined as they print, with no padding,
     * so 1402, 5 and 3 give 1402 / 5 / 3.
     */
    public String formatDate(String dateTime) {
        try {
            String gDate = PersianDateKt.toSlashDate(dateTime);
            Date date = (new SimpleDateFormat("yyyy/MM/dd")).parse(gDate);
            PersianDate jDate = new PersianDate(date);
            return jDate.year + " / " + jDate.month + " / " + jDate.day;
        } catch (ParseException e) {
            // The ParseException escapes unchecked, so a malformed date propagates out of
            // onBindViewHolder during the bind.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        CommentModel model = this.comments.get(position);
        CommentAdapter adapter = this;
        // The panel is hidden first on every bind because holders are reused. Without this, a row
        // with no answers would keep the previous row's developer panel.
        BindingAdapters.hide((LinearLayout) holder.itemView.findViewById(R.id.developerLayout));
        Collection answers = model.getAnswers();

        // A null answer list is treated the same as an empty one.
        boolean isEmpty = answers == null || answers.isEmpty();
        if (!isEmpty) {
            // Only the first answer is shown, even when the list holds several. Its like and
            // dislike icons get their own listeners below.
            final CommentAnswer replay = (CommentAnswer) model.getAnswers().get(0);
            BindingAdapters.show((LinearLayout) holder.itemView.findViewById(R.id.developerLayout));
            ((TextView) holder.itemView.findViewById(R.id.txtDeveloperMessage)).setText(replay.getComment());
            ((TextView) holder.itemView.findViewById(R.id.txtDeveloperName)).setText(replay.getUser().getName());
            // The tint follows the answer's own liked flag: green when set, otherwise c6d6d6d.
            if (replay.getLiked()) {
                ((AppCompatImageView) holder.itemView.findViewById(R.id.btnDeveloperLike))
                        .setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.green), PorterDuff.Mode.SRC_IN);
            } else {
                ((AppCompatImageView) holder.itemView.findViewById(R.id.btnDeveloperLike))
                        .setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.c6d6d6d), PorterDuff.Mode.SRC_IN);
            }

            ((TextView) holder.itemView.findViewById(R.id.txtDeveloperDate)).setText(formatDate(replay.getCreatedAt()));

            ((AppCompatImageView) holder.itemView.findViewById(R.id.btnDeveloperLike))
                    .setOnClickListener(new ReplyLikeClickListener(this, replay, model, holder));
            ((AppCompatImageView) holder.itemView.findViewById(R.id.btnDeveloperDisLike))
                    .setOnClickListener(new ReplyDislikeClickListener(this, replay, holder, model));
        }
        ((TextView) holder.itemView.findViewById(R.id.txtUserName))
                .setText((CharSequence) (model.getUser() != null && model.getUser().getName() != null
                        && model.getUser().getName().length() != 0 ?
                        model.getUser().getName() : "بدون نام"));

        // The avatar gets two passes. ImageLoader runs first, then the block at the end may
        // replace the result with a drawable resource.
        CircleImageView profileImage = (CircleImageView) holder.itemView.findViewById(R.id.imgProfile);
        ImageLoader.loadImage((ImageView) profileImage,
                model.getUser() != null ? model.getUser().getImage() : null
        );

        ((MaterialRatingBar) holder.itemView.findViewById(R.id.rateUser)).setRating(model.getRate());
        ((TextView) holder.itemView.findViewById(R.id.txtUserMessage)).setText(model.getComment());
        // When createdAt is null, txtUserDate is not written during this bind.
        if (model.getCreatedAt() != null) {
            String formattedDate = adapter.formatDate(model.getCreatedAt());
            ((TextView) holder.itemView.findViewById(R.id.txtUserDate)).setText(formattedDate);
        }

        ((TextView) holder.itemView.findViewById(R.id.txtUserLike)).setText(String.valueOf(model.getLike()));
        ((TextView) holder.itemView.findViewById(R.id.txtUserDislike)).setText(String.valueOf(model.getDisLike()));
        // Like and dislike icons are tinted independently from the liked and disliked flags, with
        // green or cC81717 when a flag is set and c6d6d6d when it is not.
        if (model.getLiked()) {
            ((AppCompatImageView) holder.itemView.findViewById(R.id.imgLIke))
                    .setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.green), PorterDuff.Mode.SRC_IN);
        } else {
            ((AppCompatImageView) holder.itemView.findViewById(R.id.imgLIke))
                    .setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.c6d6d6d), PorterDuff.Mode.SRC_IN);
        }
        if (model.getDisliked()) {
            ((AppCompatImageView) holder.itemView.findViewById(R.id.imgDislike))
                    .setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.cC81717), PorterDuff.Mode.SRC_IN);
        } else {
            ((AppCompatImageView) holder.itemView.findViewById(R.id.imgDislike))
                    .setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.c6d6d6d), PorterDuff.Mode.SRC_IN);
        }
        // The position is captured at bind time. The dislike button's type 0 selects the
        // comment-dislike branch of CommentAdapterClickListener.
        holder.itemView.setOnClickListener(new ChildEditClickListener(adapter, position, holder, 1));
        ((LinearLayout) holder.itemView.findViewById(R.id.btnLike)).setOnClickListener(new ItemActionClickListener(adapter, model, holder, 1));
        ((LinearLayout) holder.itemView.findViewById(R.id.btnDislike)).setOnClickListener(new CommentAdapterClickListener(adapter, model, holder, 0));
        // The image string is treated as a possible drawable resource id, and the literal text
        // null is excluded just like a real null.
        if (model.getUser() != null && model.getUser().getImage() != null && !Objects.equals(model.getUser().getImage(), "null"))  {
            try {
                // parseInt throws for a non-numeric value, and getDrawable throws for an unknown
                // id. The empty catch then leaves the ImageLoader result in place.
                Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), Integer.parseInt(model.getUser().getImage()));

                ((CircleImageView) holder.itemView.findViewById(R.id.imgProfile)).setImageDrawable(drawable);
            } catch (Exception e) {
            }
        }

    }


    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflaters.inflate2(parent, "parent", R.layout.item_comment, parent, false);
        return new CommentViewHolder(v);
    }

    /**
     * Holds no fields of its own, so views are looked up through itemView.findViewById on each
     * bind.
     */
    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
