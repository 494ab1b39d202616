/*
 * A RecyclerView adapter that binds each AppDetail in updateApps to an item_update_app
 * data-binding row. The same AppActionListener goes to every row as its action handler. The
 * pending state is decided at bind time and written onto the model object itself, so it stays on
 * the shared list element.
 */
package app.profile.needupdate;

import com.norlerel.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.applist.AppActionListener;
import app.base.BaseViewHolder;

import com.norlerel.R;
import com.norlerel.domain.model.AppDetail;

import java.util.List;

/**
 * Lists the apps that have an update, one item_update_app row each. Rows whose package is queued
 * for download start in the pending state.
 */
public final class UpdateAppAdapter extends RecyclerView.Adapter<UpdateAppAdapter.UpdateAppViewHolder> {
    public List<AppDetail<Object>> updateApps;
    public AppActionListener appDataSource;
    public List<String> packageNames;

    public UpdateAppAdapter(List<AppDetail<Object>> updateApps, AppActionListener appDataSource, List<String> packageNames) {
        this.updateApps = updateApps;
        this.appDataSource = appDataSource;
        this.packageNames = packageNames;
    }

    @Override
    public int getItemCount() {
        // updateApps must not be null, since the count reads it directly.
        return updateApps.size();
    }

    @Override
    public UpdateAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_app, parent, false);
        return new UpdateAppViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UpdateAppViewHolder holder, int position) {
        AppDetail<Object> model = updateApps.get(position);
        // A null packageNames means no row is pending. This branch only sets the flag, so a model
        // whose package is not listed keeps whatever value it already held. For example, with
        // packageNames ["a.b"], the model for a.b is set to pending and every other model is left
        // as it was.
        if (packageNames != null && packageNames.contains(model.getPackageName())) {
            model.setOnPending(true);
        }
        holder.binding.setVariable(BR.model, model);
        holder.binding.setVariable(BR.appAction, appDataSource);
        // Binding now, instead of on the next frame, makes a recycled holder show its new model
        // before it is measured and drawn.
        holder.binding.executePendingBindings();
    }

    /**
     * Adds nothing of its own; BaseViewHolder supplies the binding that onBindViewHolder sets
     * variables on.
     */
    public static final class UpdateAppViewHolder extends BaseViewHolder<ViewDataBinding> {
        public UpdateAppViewHolder(View v) {
            super(v);
        }
    }
}
