/*
 * Shows a vertical list of apps, bound through data binding into item_vertical_app. Each bind
 * hands the model and the callback to the binding and starts an InstalledStateCoroutine for models
 * not yet flagged installed. It also wires a row click that opens the app detail screen and a
 * subtitle click handled by ItemActionClickListener. notifyPackageChanged lets other code refresh
 * the row of one package by its name.
 */
package app.home;

import com.norlerel.BR;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppItemBaseBinding;
import app.base.BaseViewHolder;
import app.applist.AppActionListener;
import app.detail.ItemActionClickListener;
import app.detail.ViewInflaters;
import app.image.ImageLoader;

import com.norlerel.R;
import com.norlerel.domain.model.ApplicationModel;

import kotlinx.coroutines.GlobalScope;

import java.util.Iterator;
import java.util.List;

/**
 * apps may be null only while no RecyclerView reads it. getItemCount and onBindViewHolder pass it
 * through Intrinsics.checkNotNull, and only notifyPackageChanged checks for null.
 */
public final class VerticalAppAdapter extends RecyclerView.Adapter implements KoinComponent {
    public List<ApplicationModel> apps;
    public AppActionListener callback;
    public List<String> packageNames;

    public VerticalAppAdapter(List<ApplicationModel> list, AppActionListener callback, List<String> list2) {
        this.apps = list;
        this.callback = callback;
        this.packageNames = list2;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        List<ApplicationModel> list = this.apps;
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflaters.inflate(parent, "parent", R.layout.item_vertical_app, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new AppListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppListViewHolder viewHolder = (AppListViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        List<ApplicationModel> list = this.apps;
        Intrinsics.checkNotNull(list);
        ApplicationModel model = list.get(position);
        // executePendingBindings applies the new variables at once, so a recycled row doesn't show
        // the previous model's data until the next frame.
        viewHolder.binding.setVariable(BR.model, model);
        viewHolder.binding.setVariable(BR.appAction, this.callback);
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.invalidateAll();
        // The check runs only while the model is not flagged installed; once the coroutine sets
        // the flag and the row rebinds, no further check starts. A package that is never installed
        // gets a new PackageManager lookup on every bind of its row.
        if (!model.getAppIsInstalled()) {
            kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InstalledStateCoroutine(model, this, position, null));
        }
        // Mode 1 of AppClickListener opens appDetailFragment with this package name. The subtitle
        // listener gets the adapter, the holder and the model with mode 2.
        viewHolder.itemView.setOnClickListener(new AppClickListener(model, 1));
        ((AppItemBaseBinding) viewHolder.binding).subtitleText.setOnClickListener(new ItemActionClickListener(this, viewHolder, model, 2));
    }

    /**
     * Finds the first app whose package name equals packageName and refreshes its row. For
     * example, with apps [a.b, c.d] and "c.d", row 1 rebinds, while an unknown package or a null
     * apps list does nothing.
     */
    public final void notifyPackageChanged(String packageName) {
        Object obj;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Iterable<ApplicationModel> apps = this.apps;
        ApplicationModel model = null;
        if (apps != null) {
            Iterator<ApplicationModel> it = apps.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((ApplicationModel) next).getPackageName(), packageName)) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            model = (ApplicationModel) obj;
        }
        if (model != null) {
            List<ApplicationModel> list = this.apps;
            Intrinsics.checkNotNull(list);
            // The Boolean.TRUE payload marks a partial change, so the default item animator reuses
            // the same holder instead of cross-fading. No payload-aware bind is overridden here,
            // so the row is bound in full.
            notifyItemChanged(list.indexOf(model), Boolean.TRUE);
        }
    }

    public static final class AppListViewHolder extends BaseViewHolder<AppItemBaseBinding> {
        public AppListViewHolder(View v) {
            super(v);
        }
    }
}
