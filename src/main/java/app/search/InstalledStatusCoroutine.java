package app.search;

import android.os.Handler;
import android.os.Looper;

import com.norlerel.App;
import com.norlerel.domain.model.ApplicationModel;

import fb.y_2;

import na.m_2;

import wa.p;

import app.binding.BindingAdapters;
import app.home.NotifyItemRunnable;

@sa.e_2(c = "com.norlerel.app.ui.search.SearchItemAdapter$onBindViewHolder$2", f = "SearchItemAdapter.kt", l = {}, m = "invokeSuspend")
public final class InstalledStatusCoroutine extends sa.h_2 implements p {
    public final ApplicationModel model;
    public final AppListAdapter adapter;
    public final int position;

    // Builds a fresh instance for the given continuation and runs its body at once; the scope
    // argument is not used.
    @Override
    public Object l(Object obj, Object obj2) {
        y_2 scope = (y_2) obj;
        qa.d_2 continuation = (qa.d_2) obj2;
        InstalledStatusCoroutine coroutine = new InstalledStatusCoroutine(this.model, this.adapter, this.position, continuation);
        m_2 unit = m_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final qa.d_2<m_2> i(Object obj, qa.d_2<?> continuation) {
        InstalledStatusCoroutine coroutine = new InstalledStatusCoroutine(this.model, this.adapter, this.position, (qa.d_2) continuation);
        return (qa.d_2) coroutine;
    }

    @Override
    public final Object m(Object obj) {
        ra.a_2 suspended = ra.a_2.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(obj);
        try {
            App app = App.placeholder;
            // getPackageInfo throws when the package is not installed, which skips the two lines
            // below.
            App.getApplication().getApplicationContext().getPackageManager().getPackageInfo(this.model.getPackageName(), 0);
            this.model.setAppIsInstalled(true);
            // Adapter refreshes are posted to the main looper because views may only be touched on
            // the main thread; the item is redrawn after 100 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new NotifyItemRunnable(this.adapter, this.position, 2), 100L);
        } catch (Exception ignored) {
            // package not installed: the flag is left unchanged
        }
        return m_2.a;
    }

    public InstalledStatusCoroutine(ApplicationModel applicationModel, AppListAdapter appListAdapter, int position, qa.d_2<? super InstalledStatusCoroutine> continuation) {
        super(2, (qa.d_2) continuation);
        this.model = applicationModel;
        this.adapter = appListAdapter;
        this.position = position;
    }
}
