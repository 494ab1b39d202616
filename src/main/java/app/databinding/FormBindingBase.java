/*
 * Provides an abstract ViewDataBinding base with two constructors. Both forward only the binding
 * component, the root view and the local field count to ViewDataBinding, so subclasses must keep
 * any views they need themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {
    /**
     * localFieldCount sets how many observable slots ViewDataBinding tracks for the subclass's
     * updateRegistration calls.
     */
    public FormBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // The views are accepted but not kept by this binding.
    public FormBindingBase(Object bindingComponent, View root, int localFieldCount,
                           TextView appBarLayout,
                           final TextView textInputItem,
                           ConstraintLayout frameLayout,
                           ProgressBar textView, TextView progressBar,
                           final TextView passwordMissedText,
                           AppCompatTextView appBarContainer, View recyclerView) {
        super(bindingComponent, root, localFieldCount);

    }
}
