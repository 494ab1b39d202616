package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflaters {
    /**
     * parentName is the name passed to Intrinsics.checkNotNullParameter with parent. The layout is inflated using parent's
     * context.
     */
    public static View inflate(ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * The same inflation as inflate, under the name several adapters call.
     */
    public static View inflate2(ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, parentName, layoutId, root, attachToRoot);
    }
}
