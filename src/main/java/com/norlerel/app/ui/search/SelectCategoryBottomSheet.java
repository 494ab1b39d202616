/*
 * Shows a bottom sheet with three category option rows and three radio buttons. onCreateView
 * inflates the layout without attaching it. onViewCreated then gives each row a click listener
 * that receives this sheet and an integer. Child views are found through findCachedViewById, which
 * keeps each hit in cachedViews until onDestroyView clears it, so a recreated view never gets
 * references to the old one. clearRadioSelection unchecks all three radio buttons and works only
 * while the view exists.
 */
package com.norlerel.app.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.norlerel.R;

import app.jalbelor.ClickListener;
import app.search.CategoryOptionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class SelectCategoryBottomSheet extends BottomSheetDialogFragment {

    /**
     * Keyed by view resource id, and holds only views found in the current root.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<Integer, View>();

    public enum CategoryType { Movie, Content, Applications }

    public void clearCachedViews() { cachedViews.clear(); }

    @Override
    public void onDestroyView() { super.onDestroyView(); cachedViews.clear(); }

    // Looks a view up in the fragment's root once and caches it by id
    @Nullable public View findCachedViewById(int id) {
        Map<Integer, View> cache = cachedViews;

        View view = cache.get(id);
        // A miss while getView() is null, either before onCreateView returns or after the view is
        // gone, returns null and caches nothing, so a later call looks again.
        if (view == null) {
            View root = getView();
            view = root == null ? null : root.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }

        return view;
    }

    /**
     * Throws NullPointerException if called when the view is absent, because the lookups then
     * return null.
     */
    public final void clearRadioSelection() {
        ((AppCompatRadioButton)this.findCachedViewById(R.id.radioMovie)).setChecked(false);
        ((RadioButton)this.findCachedViewById(R.id.radioContent)).setChecked(false);
        ((RadioButton)this.findCachedViewById(R.id.radioAppOrGames)).setChecked(false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView has returned the root, so getView() is set and the three row
        // lookups resolve.
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout)this.findCachedViewById(R.id.btnAppOrGames))
                .setOnClickListener(new CategoryOptionClickListener(this, 0));
        ((LinearLayout)this.findCachedViewById(R.id.btnMovie))
                .setOnClickListener(new ClickListener(this, 9));
        ((LinearLayout)this.findCachedViewById(R.id.btnContent))
                .setOnClickListener(new CategoryOptionClickListener(this, 1));
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the root to the dialog; the container only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.select_category_bottom_sheet,
                container,
                false);
        Intrinsics.checkNotNullExpressionValue(root, "inflater.inflate(R.layou…_sheet, container, false)");
        return root;
    }
}
