/*
 * Shows a bottom-sheet dialog inflated from the add-cash layout and finishes the hosting activity
 * whenever the sheet is dismissed. Its only state is an id-to-view cache, which is emptied when
 * the view is destroyed or on request.
 */
package com.norlerel.app.ui.payment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.norlerel.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddCashBottomSheet extends BottomSheetDialogFragment {
   /**
    * Starts empty and nothing in this class adds to it. It is cleared in onDestroyView, so no
    * entry outlives the view.
    */
   public Map<Integer, View> viewCache;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   public AddCashBottomSheet() {
      this.viewCache = new LinkedHashMap<>();
   }

   public void clearViewCache() {
      this.viewCache.clear();
   }

   @NotNull
   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework attaches the returned view itself.
      View view = inflater.inflate(R.layout.add_cash_bottom_sheet, container, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_sheet, container, false)");
      return view;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
   }

   @Override
   public void onDismiss(@NotNull DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onDismiss(dialog);
      // requireActivity throws IllegalStateException if the sheet is detached. Finishing closes
      // the whole host screen, not only the sheet.
      FragmentActivity activity = this.requireActivity();
      activity.finish();
   }
}
