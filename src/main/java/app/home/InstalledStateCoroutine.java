package app.home;

import android.os.Handler;
import android.os.Looper;

import app.binding.BindingAdapters;

import com.norlerel.App;
import com.norlerel.domain.model.ApplicationModel;

import fb.y_2;

import na.m_2;

import wa.p;

@sa.e_2(c = "com.norlerel.app.ui.dynamicAdapter.AppListVertical$onBindViewHolder$1", f = "AppListVertical.kt", l = {}, m = "invokeSuspend")
public final class InstalledStateCoroutine extends sa.h_2 implements p {
    public final VerticalAppAdapter adapter;
    public final int position;
    public final ApplicationModel model;
    public InstalledStateCoroutine(final ApplicationModel applicationModel, final VerticalAppAdapter verticalAppAdapter, final int n, final qa.d_2<? super InstalledStateCoroutine> continuation) {
        super(2, (qa.d_2) continuation);
        this.model = applicationModel;
        this.adapter = verticalAppAdapter;
        this.position = n;
    }
    
    @Override
    public final qa.d_2<m_2> i(final Object o, final qa.d_2<?> continuation) {
        return (qa.d_2<m_2>) (qa.d_2) new InstalledStateCoroutine(this.model, this.adapter, this.position, (qa.d_2) continuation);
    }
    
    @Override
    public Object l(final Object o, final Object o2) {
        y_2 scope = (y_2) o;
        qa.d_2 continuation = (qa.d_2) o2;
        InstalledStateCoroutine coroutine = new InstalledStateCoroutine(this.model, this.adapter, this.position, continuation);
        m_2 unit = m_2.a;
        coroutine.m(unit);
        return unit;
    }
    
    @Override
    public final Object m(final Object o) {
        final ra.a_2 coroutineSuspended = ra.a_2.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(o);
        try {
            App app = App.instance;
            // getPackageInfo throws NameNotFoundException for a package that is not installed. The
            // catch swallows it, so the model stays uninstalled.
            App.getApplication().getApplicationContext().getPackageManager().getPackageInfo(this.model.getPackageName(), 0);
            this.model.setAppIsInstalled(true);
            // The refresh is posted to the main looper because adapters must be notified on the
            // main thread. It uses the position captured at bind time.
            new Handler(Looper.getMainLooper()).postDelayed((Runnable)new NotifyItemRunnable(this.adapter, this.position, 0), 100L);
        }
        catch (Exception exception) {
            // package is not installed
        }
        return m_2.a;
    }
}
