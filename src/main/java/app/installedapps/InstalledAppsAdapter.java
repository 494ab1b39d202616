/*
 * RecyclerView adapter that shows a list of UserAppEntity rows and loads each row's icon from a
 * file in the app cache directory. onCreateViewHolder inflates the vertical installed-app layout
 * into an InstalledAppViewHolder. onBindViewHolder then writes the entity into the row's binding,
 * attaches a title click listener and decodes the cached icon file. The apps list is shared by
 * getItemCount and onBindViewHolder, and both fail with a NullPointerException if it is null.
 */
package app.installedapps;

import com.norlerel.BR;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.databinding.ItemBaseBinding;
import app.detail.ViewInflaters;
import app.ui.comments.CommentAdapterClickListener;

import com.norlerel.R;

import data.model.UserAppEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class InstalledAppsAdapter extends RecyclerView.Adapter implements KoinComponent {
    public static final int defaultViewType = 0;

    /**
     * Set by the constructor; getItemCount and onBindViewHolder both require it to be non-null.
     */
    @Nullable
    public List<UserAppEntity> apps;

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        View v = ViewInflaters.inflate(parent, "parent", R.layout.item_vertical_installed_app, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new InstalledAppViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // This cast holds because onCreateViewHolder creates only InstalledAppViewHolder
        // instances.
        InstalledAppViewHolder holder = (InstalledAppViewHolder) viewHolder;
        List<UserAppEntity> appList = this.apps;
        Intrinsics.checkNotNull(appList);
        UserAppEntity app = appList.get(position);
        holder.binding.setVariable(BR.model, app);
        // Applies the new model at once, so a recycled row does not show the previous app's values
        // until the next frame.
        holder.binding.executePendingBindings();
        holder.binding.titleView.setOnClickListener(new CommentAdapterClickListener(this, holder, app, 1));
        // Clears any icon left from a recycled row, so the row stays blank when the file is
        // missing or cannot be read.
        holder.binding.iconView.setImageBitmap(null);

        try {
            // String.valueOf turns a null imageIconLocal into the file name "null", so a missing
            // name becomes a lookup for a file called "null" in the cache directory.
            File f = new File(holder.binding.titleView.getContext().getCacheDir(), String.valueOf(app.imageIconLocal));

            Log.d("a", "onBindViewHolder:is exist " + f.getAbsolutePath());
            if (f.exists()) {
                Log.d("a", "onBindViewHolder:is exist " + app.name);
                // try-with-resources closes the stream even when decoding throws.
                try (FileInputStream in = new FileInputStream(f)) {
                    Bitmap b = BitmapFactory.decodeStream(in);
                    // If BitmapFactory cannot decode the file it returns null, and this check
                    // throws a NullPointerException, which the IOException handler below does not
                    // catch.
                    Intrinsics.checkNotNullExpressionValue(b, "decodeStream(FileInputStream(f))");
                    holder.binding.iconView.setImageBitmap(b);
                }
            } else {
                Log.d("a", "onBindViewHolder:is not exist " + app.name);
            }

        } catch (IOException e) {
            // An IOException from opening or reading the file only gets logged, and the icon stays
            // cleared.
            e.printStackTrace();
            Log.d("a", "onBindViewHolder:" + Unit.INSTANCE + " ");
        }
    }

    @Override
    public int getItemCount() {
        List<UserAppEntity> appList = this.apps;
        Intrinsics.checkNotNull(appList);
        return appList.size();
    }

    @NotNull
    @Override
    public Koin getKoin() {
        // Delegates to KoinComponent's default implementation, which returns the global Koin
        // instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public InstalledAppsAdapter(@NotNull List<UserAppEntity> apps) {
        super();
        this.apps = apps;
    }

    /**
     * Holds the row's ItemBaseBinding through BaseViewHolder, and onBindViewHolder reaches every
     * view through that binding.
     */
    public static final class InstalledAppViewHolder extends BaseViewHolder<ItemBaseBinding> {
        public InstalledAppViewHolder(@NotNull View v) {
            super(v);
        }
    }
}
