/*
 * Resolves the data binding for a RecyclerView item view in the constructor and keeps it in
 * binding. An existing binding on the view is reused. Otherwise the view's String tag is mapped to
 * a layout id by the generated mapper, and the binding is created from that id. A tag that maps to
 * 0, or a missing or non-String tag, throws IllegalArgumentException.
 */
package app.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ViewHolder holding the data binding of its item view
 *
 * @see ViewDataBinding
 * @see RecyclerView.ViewHolder
 */
public abstract class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder
{

    /**
     * Base Binding
     */
    public final T binding;

    public BaseViewHolder(View view)
    {
        super(view);
        androidx.databinding.DataBinderMapper bindingComponent = new com.norlerel.DataBinderMapperImpl();
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding == null)
        {
            Object tag = view.getTag();
            if (tag instanceof String)
            {
                int layoutId = bindingComponent.getLayoutId((String) tag);
                // The mapper returns 0 for a tag it does not know, which means the view was not
                // inflated from a binding layout.
                if (layoutId == 0)
                {
                    throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
                }
                binding = bindingComponent.getDataBinder(null, view, layoutId);
            }
            else
            {
                throw new IllegalArgumentException("View is not a binding layout");
            }
        }
        this.binding = (T) binding;
    }
}
