/*
 * Returns the fragment's arguments bundle, which NavArgsLazy reads to build the navigation
 * arguments object.
 */
package com.norlerel.app.ui.rate.rateDialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's navigation arguments, failing when there are none.
public final class ArgumentsProvider extends Lambda implements Function0 {

  public final Fragment fragment;

  
  @Override
  public Object invoke() {
    Bundle arguments = fragment.getArguments();
    // A fragment with no arguments throws IllegalStateException, and the message includes the
    // fragment's string form.
    if(arguments != null){
        return arguments;
    }else{
        throw new IllegalStateException((new StringBuilder()).append("Fragment ").append(fragment).append(" has null arguments").toString());
    }
  }

  public ArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

}
