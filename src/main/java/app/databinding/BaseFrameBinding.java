/*
 * Smallest base binding: it keeps one FrameLayout container and forwards the binding component,
 * root view and observable slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public BaseFrameBinding(Object dataBindingComponent, View viewRoot, int fieldIndex, FrameLayout container){

        super(dataBindingComponent,viewRoot, fieldIndex);

        this.frameContainer = container;
    }
}
