/*
 * Abstract holder for one row of an application list, exposing the row's icon, texts, action
 * image, layout root and progress bar to subclasses and adapters. The constructor takes the views
 * a concrete subclass collected and stores most of them; frameProgress is accepted and not kept.
 * The application and appAction fields are plain references with no change notification here, and
 * getBtnCancel exposes imageIcon under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.applist.AppActionListener;

import com.norlerel.domain.model.ApplicationModel;

public abstract class AppItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageIcon;

    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Holds the constructor's imageIconAction argument, so this field and imageIcon are two
     * different views despite the similar names.
     */
    public final AppCompatImageView imageView;

    public final ConstraintLayout layoutRoot;

    public final ProgressBar progressBar;

    /**
     * Three plain text views stored in the same order as the constructor arguments.
     */
    public final TextView textOne, textTwo, textThree;

    /**
     * Both are mutable and start null; assigning them does not request a rebind.
     */
    public ApplicationModel application;
    public AppActionListener appAction;

    public AppItemBaseBinding(Object dataBindingComponent,
                                 View viewRoot,
                                 int fieldIndex,
                                 AppCompatImageView imageIcon,
                                 TextView titleText, TextView subtitleText,
                                 FrameLayout frameProgress,
                                 AppCompatImageView imageIconAction,
                                 ConstraintLayout layoutRoot,
                                 ProgressBar progressBar,
                                 TextView textOne, TextView textTwo,
                                 TextView textThree) {

        super(dataBindingComponent,viewRoot, fieldIndex);

        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageIconAction;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * The cancel button of the row (slot 7, kept in imageIcon), under the name the click listeners
     * read it by.
     */
    public final AppCompatImageView getBtnCancel() {
        return imageIcon;
    }
}
