package com.norlerel.app.ui.payment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.norlerel.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.children.MultiActionClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet for choosing a payment type. As with AddCashBottomSheet, dismissing it finishes the
 * host activity.
 */
public final class SelectPaymentTypeBottomSheet extends BottomSheetDialogFragment {
   public Map<Integer, View> viewCache;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops views of the destroyed hierarchy so that a recreated view is looked up afresh.
      this.viewCache.clear();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Finds imgTopCash through the cache. A hit skips findViewById, and a miss searches the root
      // view. Only non-null results are stored, so an absent id is searched again on every call.
      Map<Integer, View> cache = this.viewCache;
      View imgTopCash = cache.get(R.id.imgTopCash);
      if (imgTopCash == null) {
         View rootView = this.getView();
         if (rootView == null) {
            imgTopCash = null;
         } else {
            View foundView = rootView.findViewById(R.id.imgTopCash);
            if (foundView == null) {
               foundView = null;
            } else {
               cache.put(R.id.imgTopCash, foundView);
            }

            imgTopCash = foundView;
         }
      }

      ((AppCompatImageView)imgTopCash).setOnClickListener(new MultiActionClickListener(this, 15));
   }

   public SelectPaymentTypeBottomSheet() {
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
      View view = inflater.inflate(R.layout.select_payment_type_bottom_sheet, container, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_sheet, container, false)");
      return view;
   }

   @Override
   public void onDismiss(@NotNull DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onDismiss(dialog);
      // requireActivity throws IllegalStateException if the sheet is no longer attached.
      FragmentActivity activity = this.requireActivity();
      activity.finish();
   }
}
