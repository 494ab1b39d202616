/*
 * Full-screen dialog that inflates dial_no_internet without a title bar and gives its btnRetry
 * button a MultiActionClickListener. In onResume it paints the window opaque white and stretches
 * it over the screen. It holds a callback and a lazily resolved CacheStore, and caches found views
 * by id until its view is destroyed.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.base.ClearCallbacksAction;
import app.children.MultiActionClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternetDialogFragment extends DialogFragment {
    public final kotlin.jvm.functions.Function0<Unit> callback;
    /**
     * Lazy CacheStore; SYNCHRONIZED means Injector runs at most once, even if several threads read
     * it first at the same time.
     */
    public final Lazy service;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final int NONE = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the old hierarchy, so the next onViewCreated looks them up again
        // instead of reusing detached ones.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Map<Integer, View> map = this.viewCache;
        // Look the view up in the cache first, then in the fragment's view hierarchy.
        View view2 = map.get(R.id.btnRetry);
        if (view2 == null) {
            View root = getView();
            if (root != null) {
                view2 = root.findViewById(R.id.btnRetry);
                if (view2 != null) {
                    map.put(R.id.btnRetry, view2);
                }
            }
        }
        ((TextView) view2).setOnClickListener(new MultiActionClickListener(this, 7));
    }

    /**
     * Used by the fragment manager to make the dialog again after a restart. Retry then replays
     * the queued calls, as the callback that ResultObserver gives does.
     */
    public NoInternetDialogFragment() {
        this(new ClearCallbacksAction(null));
    }

    public NoInternetDialogFragment(kotlin.jvm.functions.Function0<Unit> callback) {
        this.callback = callback;
        final NoInternetDialogFragment fragment = this;
        kotlin.LazyThreadSafetyMode synchronizedCallback = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        // Nothing is resolved from Koin during construction; the first read of service does that.
        this.service = LazyKt.lazy(synchronizedCallback, new Injector(fragment, null, null));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before the dialog's
            // content is set, which is why it is done here.
            dialog.requestWindowFeature(1);
        }
        return layoutInflater.inflate(R.layout.dial_no_internet, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // -1 is 0xFFFFFFFF as an ARGB int, full alpha and white, so the window is opaque
                // white.
                window2.setBackgroundDrawable(new ColorDrawable(-1));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // -1 by -1 is MATCH_PARENT on both axes; it is set here, after the dialog has been
                // shown, so the full-screen size applies to its window.
                window.setLayout(-1, -1);
            }
        }
    }
}
