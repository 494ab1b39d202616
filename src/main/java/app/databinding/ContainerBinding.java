/*
 * Abstract base whose single untyped slot, rootView, the recycler bindings fill with their view
 * model in setVariable rather than with a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public Object rootView;


    public ContainerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ContainerBinding(Object bindingComponent, View root, int localFieldCount, View view) {
        super(bindingComponent, root, localFieldCount);
        rootView = view;
    }
}
