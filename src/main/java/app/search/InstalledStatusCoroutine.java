/*
 * Coroutine body that checks whether a listed application is installed on the device and, if it
 * is, marks its model and refreshes its row. invokeSuspend asks the package manager for the
 * model's package. A found package sets the installed flag and posts a row refresh to the main
 * thread after 100 ms. invoke and create each build a fresh instance with the same model, adapter
 * and position.
 */
package app.search;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.os.Handler;
import android.os.Looper;

import com.norlerel.App;
import com.norlerel.domain.model.ApplicationModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.binding.BindingAdapters;
import app.home.NotifyItemRunnable;

@DebugMetadata(c = "com.norlerel.app.ui.search.SearchItemAdapter$onBindViewHolder$2", f = "SearchItemAdapter.kt", l = {}, m = "invokeSuspend")
public final class InstalledStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplicationModel model;
    public final AppListAdapter adapter;
    public final int position;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        InstalledStatusCoroutine coroutine = new InstalledStatusCoroutine(this.model, this.adapter, this.position, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body immediately on the calling thread; the body has no suspension points, so
        // its return value is not checked.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InstalledStatusCoroutine coroutine = new InstalledStatusCoroutine(this.model, this.adapter, this.position, (Continuation) continuation);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(obj);
        try {
            App app = App.INSTANCE;
            // getPackageInfo throws NameNotFoundException for a package that is not on the device,
            // and that exception lands in the catch below.
            App.getApplication().getApplicationContext().getPackageManager().getPackageInfo(this.model.getPackageName(), 0);
            this.model.setAppIsInstalled(true);
            // Adapter notifications must run on the main thread, which is why a Handler on the
            // main looper is used instead of a direct call.
            new Handler(Looper.getMainLooper()).postDelayed(new NotifyItemRunnable(this.adapter, this.position, 2), 100L);
        } catch (Exception ignored) {
            // package not installed: the flag is left unchanged
        }
        return Unit.INSTANCE;
    }

    public InstalledStatusCoroutine(ApplicationModel applicationModel, AppListAdapter appListAdapter, int position, Continuation<? super InstalledStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = applicationModel;
        this.adapter = appListAdapter;
        this.position = position;
    }
}
