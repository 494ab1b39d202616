/*
 * Supplies the view-model factory for lazy creation. It uses the owner's own default factory when
 * the owner provides one, and otherwise the fragment's default factory.
 */
package com.norlerel.app.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Function0 $ownerProducer;
   public final Fragment $this_createViewModelLazy;

   @NotNull
   public final ViewModelProvider.Factory invoke() {
      // For example, when the producer returns this same fragment, which implements
      // HasDefaultViewModelProviderFactory, that fragment's factory is used. An owner without the
      // interface falls through to the fragment.
      Object owner = this.$ownerProducer.invoke();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner == null) {
         factory = (ViewModelProvider.Factory)null;
      } else {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
      }

      // The fallback covers both an owner without the interface and an owner whose factory is
      // null.
      if (factory == null) {
         factory = this.$this_createViewModelLazy.getDefaultViewModelProviderFactory();
      }

      Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
      return factory;
   }

   public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
      super(0);
      this.$ownerProducer = ownerProducer;
      this.$this_createViewModelLazy = fragment;
   }
}
