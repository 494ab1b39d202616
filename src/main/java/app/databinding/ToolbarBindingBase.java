/*
 * Provides an abstract ViewDataBinding base that keeps a few views for its subclasses. The two
 * constructors accept different view sets, so recyclerView, textView and editText are typed Object
 * and hold whatever the chosen constructor was given. Subclasses cast these fields back to the
 * type that their constructor passed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norlerel.app.utils.CircleImageView;

public abstract class ToolbarBindingBase
        extends ViewDataBinding {

    /**
     * Keeps layoutRoot, textView, editText, layoutInputs and recyclerView. animationView and
     * toolbar are accepted but not stored.
     */
    public ToolbarBindingBase(Object bindingComponent, View view,
                              int localFieldCount,
                              LinearLayout layoutRoot, AppCompatImageView textView, EditText editText,
                              LinearLayout layoutInputs, LottieAnimationView animationView,
                              RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textView = textView;
        this.editText = editText;
        this.layoutInputs = layoutInputs;
        this.recyclerView = recyclerView;
    }

    /**
     * With this constructor, recyclerView and editText hold TextView objects, and imageView is not
     * stored.
     */
    public ToolbarBindingBase(Object bindingComponent, View view,
                              int localFieldCount,
                              TextView textView, TextView editText, CircleImageView imageView,
                              LinearLayout layoutRoot, LinearLayout layoutInputs,
                              TextView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
        this.editText = editText;
        this.layoutRoot = layoutRoot;
        this.layoutInputs = layoutInputs;
        this.recyclerView = recyclerView;
    }

    public final LinearLayout layoutRoot;

    public final Object recyclerView;
    public final Object textView;
    public final Object editText;

    /**
     * The only non-final field. Neither constructor sets it, so it stays null until a subclass
     * assigns it.
     */
    public Object viewModel;
    public final LinearLayout layoutInputs;
}
