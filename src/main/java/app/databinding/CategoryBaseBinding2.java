/*
 * Abstract base for category-item bindings: it forwards the component, root view and count to
 * ViewDataBinding and keeps only layoutContainer, while the other view arguments are accepted but
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryBaseBinding2 extends ViewDataBinding {
    public final LinearLayout layoutContainer;

    public CategoryBaseBinding2(Object object, View view, int n, AppCompatImageView imgCatFavorite, LinearLayout layoutBackImages, LinearLayout layoutContainer, TextView txtTitle) {
        super(object, view, n);
        this.layoutContainer = layoutContainer;
    }
}
