/*
 * Resolves a SessionStore from the Koin scope of the component given to its constructor, once per
 * invocation. The qualifier and parameters arguments are not stored, and the lookup always passes
 * null for both.
 */
package com.norlerel.app.ui.profile;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.data.session.SessionStore;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;

   @NotNull
   public final SessionStore invoke() {
      return (SessionStore)AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(SessionStore.class), (Qualifier)null, (Function0)null);
   }

   public ServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = callbacks;
   }
}
