/*
 * Base for item bindings that keep a layout root and optionally a second view; the shorter
 * constructor leaves mSecondaryRoot null, and the longer one sets both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    /**
     * Left null by the three-view constructor, and not final, so callers may replace it later.
     */
    public Object mSecondaryRoot;
    public final Object mRoot;



    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,

        View baseRoot ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = baseRoot;
    }

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View baseRoot,
        View secondaryBaseRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = baseRoot;
        this.mSecondaryRoot = secondaryBaseRoot;
    }

}
