/*
 * Sets up the payment screen by inflating its layout through data binding and giving the binding a
 * fresh StateViewModel tied to this activity's lifecycle.
 */
package com.norlerel.app.ui.payment;

import com.norlerel.BR;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlerel.R;

import app.base.BaseActivity;
import app.databinding.BaseFrameBinding;
import app.state.StateViewModel;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class PaymentActivity extends BaseActivity {
   public PaymentActivity() {
      // Allocated and discarded; nothing keeps this map.
      new LinkedHashMap<>();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Enabled before inflation so that vector drawables referenced from resources can be loaded
      // through AppCompat.
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this,R.layout.activity_payment)");
      // The layout's generated binding must be a BaseFrameBinding, otherwise this cast throws
      // ClassCastException.
      BaseFrameBinding binding = (BaseFrameBinding) contentBinding;
      binding.setVariable(BR.viewModel, new StateViewModel());
      binding.setLifecycleOwner(this);
      // Applies the first bound values at once instead of waiting for the next frame.
      binding.executePendingBindings();
   }
}
