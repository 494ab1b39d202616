/*
 * Runs a coroutine body launched by VerticalAppAdapter.onBindViewHolder for a model not yet marked
 * installed, and asks PackageManager whether the model's package is on the device. If the lookup
 * succeeds, the body flags the model installed and posts a NotifyItemRunnable that refreshes the
 * bound row. The rebind then sees the flag and starts no further check. If the lookup throws,
 * nothing changes, and the next bind of that row checks again.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.os.Handler;
import android.os.Looper;

import app.binding.BindingAdapters;

import com.norlerel.App;
import com.norlerel.domain.model.ApplicationModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norlerel.app.ui.dynamicAdapter.AppListVertical$onBindViewHolder$1", f = "AppListVertical.kt", l = {}, m = "invokeSuspend")
public final class InstalledStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerticalAppAdapter adapter;
    public final int position;
    public final ApplicationModel model;
    public InstalledStateCoroutine(final ApplicationModel applicationModel, final VerticalAppAdapter verticalAppAdapter, final int n, final Continuation<? super InstalledStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = applicationModel;
        this.adapter = verticalAppAdapter;
        this.position = n;
    }
    
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InstalledStateCoroutine(this.model, this.adapter, this.position, (Continuation) continuation);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o2;
        // Builds a fresh instance with the same model, adapter and position and runs its body
        // directly, so each call does its own package lookup.
        InstalledStateCoroutine coroutine = new InstalledStateCoroutine(this.model, this.adapter, this.position, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(o);
        try {
            App app = App.INSTANCE;
            // getPackageInfo throws PackageManager.NameNotFoundException for a package that is not
            // installed, and the catch below swallows it. Only whether the call returns matters;
            // its result is discarded.
            App.getApplication().getApplicationContext().getPackageManager().getPackageInfo(this.model.getPackageName(), 0);
            this.model.setAppIsInstalled(true);
            // GlobalScope with an empty context runs this on Dispatchers.Default, so the adapter
            // is notified through the main looper after 100 ms. The position is the one from the
            // bind that launched the check.
            new Handler(Looper.getMainLooper()).postDelayed((Runnable)new NotifyItemRunnable(this.adapter, this.position, 0), 100L);
        }
        catch (Exception exception) {
            // package is not installed
        }
        return Unit.INSTANCE;
    }
}
