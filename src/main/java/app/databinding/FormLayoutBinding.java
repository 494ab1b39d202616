/*
 * Holds typed references to the views of a form screen with an avatar, three text lines and a text
 * input, plus a child view model field, for subclasses to bind. The constructor takes every view
 * of the layout but stores only seven as final fields. The app bar, guidelines, secondary image,
 * inner layouts, scroll view and header text are accepted and then dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.jalbelor.ChildViewModel;

public abstract class FormLayoutBinding extends ViewDataBinding {
    /**
     * Assigning this field directly schedules no rebind, because no dirty flag or setter is
     * declared here.
     */
    public ChildViewModel viewModel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextInputEditText inputField;

    public FormLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, LinearLayout contentLayout,
                             Guideline guideline, FrameLayout frameContainer, Guideline guideline2, Guideline guideline3, Guideline guideline4,
                             Guideline guideline5, Guideline guideline6, AppCompatImageView avatarImage, AppCompatImageView secondImage,
                             LinearLayout mainLayout, ConstraintLayout subLayout, ConstraintLayout container, NestedScrollView scrollView,
                             TextView headerText, TextView titleText, TextView subtitleText, TextView footerText,
                             TextInputEditText inputField) {
        // Only localFieldCount reaches ViewDataBinding, so none of the views is observed for
        // changes here.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        // inputField is the only editable view kept, so a subclass reads or writes the form's
        // input through it.
        this.inputField = inputField;
    }
}
