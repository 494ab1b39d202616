/*
 * Abstract base for a binding whose layout root is a ConstraintLayout. It passes the component,
 * root and observer count to ViewDataBinding and keeps only that root as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AppSummaryBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public AppSummaryBaseBinding(Object component, View root, int viewCount, Guideline guideline, AppCompatImageView imageView, ConstraintLayout rootLayout2, TextView mTxtName, TextView mTxtEarn) {
        super(component, root, viewCount);
        this.rootLayout = rootLayout2;
    }
}
