/*
 * A no-argument function object that returns the fragment given to its constructor. It serves as
 * the owner producer for the lazy view-model lookup.
 */
package com.norlerel.app.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FragmentProvider extends Lambda implements Function0 {
   public final Fragment $this_viewModels;

   @NotNull
   public final Fragment invoke() {
      return this.$this_viewModels;
   }

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }
}
