package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflaters {
    /**
     * str is the name passed to Intrinsics.checkNotNullParameter with viewGroup. The layout is inflated using viewGroup's
     * context.
     */
    public static View inflate(ViewGroup viewGroup, String str, int i10, ViewGroup viewGroup2, boolean z10) {
        Intrinsics.checkNotNullParameter(viewGroup, str);
        return LayoutInflater.from(viewGroup.getContext()).inflate(i10, viewGroup2, z10);
    }

    /**
     * The same inflation as inflate, under the name several adapters call.
     */
    public static View inflate2(ViewGroup viewGroup, String str, int i10, ViewGroup viewGroup2, boolean z10) {
        return inflate(viewGroup, str, i10, viewGroup2, z10);
    }
}
