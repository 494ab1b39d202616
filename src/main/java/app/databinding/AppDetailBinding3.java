/*
 * Holds direct references to the views of an app detail screen so subclasses and callers can reach
 * them without looking them up. It is abstract: a concrete subclass collects the views, passes
 * them into the constructor and implements the binding passes that ViewDataBinding requires. The
 * constructor accepts many more views than it keeps, and only those with a matching final field
 * are stored. The viewModel field is a plain mutable reference; nothing here observes it or
 * triggers a rebind when it changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.AppDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.app.utils.ExpandableTextView;

public abstract class AppDetailBinding3 extends ViewDataBinding {

    /**
     * Set once in the constructor; being final, each view field is fixed for the life of the
     * binding and holds exactly what the subclass passed, null included.
     */
    public final AppCompatImageView imageIcon;
    public final AppCompatImageView imageBack;

    public final LinearLayout layoutContent;

    public final FrameLayout frameContainer;

    public final AppCompatImageView imageCover;

    public final AppCompatImageView imageAvatar;

    public final LinearLayout layoutActions;

    public final ConstraintLayout layoutRoot;

    /**
     * The main loading indicator, separate from the five numbered bars below.
     */
    public final ProgressBar progressMain;
    public final RecyclerView recyclerTop;
    public final RecyclerView recyclerList;

    public final ExpandableTextView descriptionText;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView ratingText;
    public final TextView footerText;
    public final TextView sizeText;
    public final TextView dateText;

    /**
     * Five separate bars kept in order; the constructor assigns each parameter to the field of the
     * same position, so swapping arguments in a subclass swaps which bar a caller updates.
     */
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final ProgressBar progressThree;
    public final ProgressBar progressFour;
    public final ProgressBar progressFive;

    /**
     * Not final and not set by the constructor, so it starts null until a caller or subclass
     * assigns it; assigning it does not by itself request a rebind.
     */
    public AppDetailViewModel viewModel;

    /**
     * Parameters without a matching field, such as appbar, collapsingTitle, frameHeader,
     * scrollContent and the header, rating, size and version labels, are accepted and not
     * retained, so code that needs them must keep its own reference.
     */
    public AppDetailBinding3(Object dataBindingComponent,
                                View viewRoot,
                                int fieldIndex,
                                AppBarLayout appbar,
                                AppCompatImageView imageIcon,
                                AppCompatImageView imageBack,
                                AppCompatTextView collapsingTitle,
                                LinearLayout layoutContent,
                                FrameLayout frameHeader,
                                FrameLayout frameContainer,
                                AppCompatImageView imageCover,
                                AppCompatImageView imageOverlay,
                                AppCompatImageView imageAvatar,
                                TextView textHeaderTitle, LinearLayout layoutActions,
                                LinearLayout layoutHeaderText,
                                ConstraintLayout layoutInfo,
                                ConstraintLayout layoutRoot,
                                LinearLayout layoutBottom,
                                ConstraintLayout layoutTop,
                                NestedScrollView scrollContent,
                                ProgressBar progressMain,
                                RecyclerView recyclerTop,
                                RecyclerView recyclerList,
                                TextView textHeaderSubtitle,
                                ExpandableTextView descriptionText,
                                TextView titleText,
                                TextView subtitleText,
                                TextView ratingText,
                                TextView ratingCount,
                                TextView ratingCountLabel,
                                TextView sizeLabel,
                                TextView contentRating,
                                TextView impressionLabel,
                                TextView footerText,
                                TextView sizeText,
                                TextView dateText,
                                TextView versionText,
                                ProgressBar progressOne,
                                ProgressBar progressTwo,
                                ProgressBar progressThree,
                                ProgressBar progressFour,
                                ProgressBar progressFive) {

        // fieldIndex is handed to ViewDataBinding as its count of observable slots, so it must be
        // at least the number of registration slots a subclass uses, not an index into them.
        super(dataBindingComponent,viewRoot, fieldIndex);

        this.imageIcon = imageIcon;
        this.imageBack = imageBack;
        this.layoutContent = layoutContent;
        this.frameContainer = frameContainer;
        this.imageCover = imageCover;
        this.imageAvatar = imageAvatar;
        this.layoutActions = layoutActions;
        this.layoutRoot = layoutRoot;
        this.progressMain = progressMain;
        this.recyclerTop = recyclerTop;
        this.recyclerList = recyclerList;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.footerText = footerText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.progressFour = progressFour;
        this.progressFive = progressFive;
    }
}
