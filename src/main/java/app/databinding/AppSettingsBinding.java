/*
 * Binds a settings screen: five check boxes mirror boolean user preferences, and two views handle
 * back and skip clicks. dirtyFlags records what needs rebinding, with bit 0x1 set when the view
 * model changes and bit 0x2 set by invalidateAll. executeBindings consumes both bits, reading
 * preferences for either one and attaching listeners only for 0x2. Checkbox and click events come
 * back as numbered calls to onCheckedChanged and onClick, which save a preference, navigate up or
 * post to the view model. Until setVariable supplies the view model, every box is bound unchecked.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.CheckedChangeListener;
import app.callback.ClickListener;
import app.data.local.UserPreferences;
import app.ui.setting.SettingViewModel;

import com.norlerel.R;

public class AppSettingsBinding  extends ListBaseBinding implements CheckedChangeListener.ChangeHandler, ClickListener.ClickHandler {

    // dirty flag
    public long dirtyFlags = -1;
    // views
    public final AppCompatImageView imgBack;
    public final TextView txtSkip;
    public final AppCompatCheckBox chkAppUpdateNotification;
    public final AppCompatCheckBox chkSchedulingAppUpdate;
    public final AppCompatCheckBox chkConcurrencyDownload;
    public final AppCompatCheckBox chkAutoInstall;
    public final AppCompatCheckBox chkAddAppIcon;
    // listeners
    public final CompoundButton.OnCheckedChangeListener addIconListener;
    public final CompoundButton.OnCheckedChangeListener concurrencyListener;
    public final CompoundButton.OnCheckedChangeListener autoInstallListener;
    public final CompoundButton.OnCheckedChangeListener notificationListener;
    public final CompoundButton.OnCheckedChangeListener scheduleListener;
    public final View.OnClickListener imgBackClickListener;
    public final View.OnClickListener skipClickListener;

    public AppSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root and seven tagged views into an 8-slot array, indexed as
        // the private constructor reads them; no id map is passed, so only tagged views are found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AppSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, since this binding watches no LiveData or observable objects
        // and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        ((ScrollView) bindings[0]).setTag(null);
        this.imgBack = (AppCompatImageView) bindings[1];
        this.imgBack.setTag(null);
        this.txtSkip = (TextView) bindings[2];
        this.txtSkip.setTag(null);
        this.chkAppUpdateNotification = (AppCompatCheckBox) bindings[3];
        this.chkAppUpdateNotification.setTag(null);
        this.chkSchedulingAppUpdate = (AppCompatCheckBox) bindings[4];
        this.chkSchedulingAppUpdate.setTag(null);
        this.chkConcurrencyDownload = (AppCompatCheckBox) bindings[5];
        this.chkConcurrencyDownload.setTag(null);
        this.chkAutoInstall = (AppCompatCheckBox) bindings[6];
        this.chkAutoInstall.setTag(null);
        this.chkAddAppIcon = (AppCompatCheckBox) bindings[7];
        this.chkAddAppIcon.setTag(null);
        // Tagging the root with this binding lets it be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        addIconListener = new CheckedChangeListener(this, 7);
        // Source ids equal each view's index in bindings (3 to 7 for the boxes, 1 and 2 for back
        // and skip), and the callbacks switch on them.
        concurrencyListener = new CheckedChangeListener(this, 5);
        autoInstallListener = new CheckedChangeListener(this, 6);
        notificationListener = new CheckedChangeListener(this, 3);
        scheduleListener = new CheckedChangeListener(this, 4);
        imgBackClickListener = new ClickListener(this, 1);
        skipClickListener = new ClickListener(this, 2);
        // Starts with a full rebind so the first executeBindings attaches listeners and loads
        // preferences; this replaces the initial -1 flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped; that is
                // harmless because 0x2 alone already triggers the preference read.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 12, the view model, is accepted; any other id leaves state
            // untouched and returns false.
            if (12 == variableId) {
                this.viewModel = (SettingViewModel) variable;
                synchronized(this) {
                    // Sets only 0x1, so a new view model refreshes the check boxes without
                    // re-attaching listeners; requestRebind then schedules executeBindings.
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(12);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingViewModel viewModel = (SettingViewModel) this.viewModel;
        // Example: after construction and setVariable the flags are 0x3, so preferences are read
        // and listeners attached; a later setVariable alone gives 0x1, which re-reads preferences
        // and skips the listener block.
        long preferenceFlags = dirtyFlags & 0x3L;
        boolean viewModelPreferenceAppUpdateNotification = false;
        boolean viewModelPreferenceSchedulingAppUpdate = false;
        boolean viewModelPreferenceConcurrencyDownloadApp = false;
        boolean viewModelPreferenceAutoInstallApp = false;
        boolean viewModelPreferenceAddAppIconOnScreen = false;

        if (preferenceFlags != 0) {
                UserPreferences viewModelPreference;
                if (viewModel != null) {
                    // read viewModel.preference
                    viewModelPreference = viewModel.getPreference();
                }
                else {
                    viewModelPreference = null;
                }

            if (viewModelPreference != null) {
                // Each of the five keys is read with TRUE as the second argument.
                Boolean defaultValue = Boolean.TRUE;
                viewModelPreferenceSchedulingAppUpdate = viewModelPreference.getBoolean("schedulingAppUpdate", defaultValue);
                viewModelPreferenceAppUpdateNotification = viewModelPreference.getBoolean("appUpdateNotification", defaultValue);
                viewModelPreferenceAutoInstallApp = viewModelPreference.getBoolean("autoInstallApp", defaultValue);
                viewModelPreferenceConcurrencyDownloadApp = viewModelPreference.getBoolean("concurrencyDownloadApp", defaultValue);
                viewModelPreferenceAddAppIconOnScreen = viewModelPreference.getBoolean("addAppIconOnScreen", defaultValue);
            }
        }
        // Listeners are attached before the checked states are set below, so on a full rebind a
        // state change made by setChecked reaches onCheckedChanged and is written back under the
        // same key.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBack.setOnClickListener(imgBackClickListener);
            this.txtSkip.setOnClickListener(skipClickListener);
            BindingAdapters.bindCheckedListener(this.chkAppUpdateNotification, notificationListener, null);
            BindingAdapters.bindCheckedListener(this.chkSchedulingAppUpdate, scheduleListener, null);
            BindingAdapters.bindCheckedListener(this.chkConcurrencyDownload, concurrencyListener, null);
            BindingAdapters.bindCheckedListener(this.chkAutoInstall, autoInstallListener, null);
            BindingAdapters.bindCheckedListener(this.chkAddAppIcon, addIconListener, null);
        }
        if (preferenceFlags != 0) {
            // CompoundButtonBindingAdapter.setChecked only touches a box whose state differs,
            // which avoids a write-back when the saved value already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAppUpdateNotification, viewModelPreferenceAppUpdateNotification);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkSchedulingAppUpdate, viewModelPreferenceSchedulingAppUpdate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkConcurrencyDownload, viewModelPreferenceConcurrencyDownloadApp);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAutoInstall, viewModelPreferenceAutoInstallApp);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAddAppIcon, viewModelPreferenceAddAppIconOnScreen);
        }
    }

    // callback impls
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ids 3 to 7 are the five check boxes; each change is saved under the key its box is
        // read from in executeBindings.
        String key;
        switch (sourceId) {
            case 3:
                key = "appUpdateNotification";
                break;
            case 4:
                key = "schedulingAppUpdate";
                break;
            case 5:
                key = "concurrencyDownloadApp";
                break;
            case 6:
                key = "autoInstallApp";
                break;
            case 7:
                key = "addAppIconOnScreen";
                break;
            default:
                return;
        }
        SettingViewModel viewModel = (SettingViewModel) this.viewModel;
        if (viewModel != null && viewModel.getPreference() != null) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background; with no view model or preference object the change is not saved, though
            // the box stays toggled.
            viewModel.getPreference().prefs.edit().putBoolean(key, callbackArg_1).apply();
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                androidx.navigation.Navigation.findNavController(callbackArg_0);
                androidx.navigation.Navigation.findNavController(callbackArg_0);
                // Navigates up from the NavController that owns the clicked view;
                // findNavController throws IllegalStateException when the view has none.
                androidx.navigation.Navigation.findNavController(callbackArg_0).navigateUp();
                break;
            }
            case 2: {
                SettingViewModel viewModel = (SettingViewModel) this.viewModel;
                if (viewModel != null) {
                    // Posts TRUE to loading (the clear-history request); nothing happens when there is no viewModel.
                    viewModel.loading.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
