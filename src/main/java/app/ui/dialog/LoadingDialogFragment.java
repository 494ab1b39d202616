package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import app.children.MultiActionClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loading dialog shown on a transparent background without a title bar.
 */
public final class LoadingDialogFragment extends DialogFragment {
    /**
     * The callback is stored as given; the methods in this class never call it.
     */
    public final kotlin.jvm.functions.Function0<Unit> callback;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final int NONE = 0;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing them makes the next
        // onViewCreated look them up in the new one.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Map<Integer, View> map = viewCache;
        // Look the view up in the cache first, then in the fragment's view hierarchy.
        View view2 = map.get(R.id.layoutMain);
        // R.id.layoutMain must exist in dial_loading as a FrameLayout; if both lookups give null,
        // the listener call below throws.
        if (view2 == null) {
            View root = getView();
            if (root != null) {
                view2 = root.findViewById(R.id.layoutMain);
                if (view2 != null) {
                    map.put(R.id.layoutMain, view2);
                }
            }
        }
        ((FrameLayout) view2).setOnClickListener(new MultiActionClickListener(this, 6));
    }

    /**
     * Used by the fragment manager to make the dialog again after a restart. No screen holds it
     * then to close it when loading ends, so it closes itself.
     */
    public LoadingDialogFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (callback == null) {
            dismissAllowingStateLoss();
        }
    }

    public LoadingDialogFragment(kotlin.jvm.functions.Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // 1 is Window.FEATURE_NO_TITLE; it takes effect only because it runs before the
            // dialog's content view is set.
            dialog2.requestWindowFeature(1);
        }
        return layoutInflater.inflate(R.layout.dial_loading, viewGroup, false);
    }
}
