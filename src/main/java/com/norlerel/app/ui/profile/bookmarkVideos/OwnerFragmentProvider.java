/*
 * A zero-argument function that returns the fragment it was built with, used to name the view
 * model owner.
 */
package com.norlerel.app.ui.profile.bookmarkVideos;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the view model owner.
public final class OwnerFragmentProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  
  @Override
  public Object invoke() {
    return fragment;
  }

  public OwnerFragmentProvider(Fragment fragment) {
    // Arity zero matches invoke taking no arguments.
    super(0);
    this.fragment = fragment;
  }

}
