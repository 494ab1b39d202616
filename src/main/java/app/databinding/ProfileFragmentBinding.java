/*
 * Binds the profile screen: it shows or hides the edit-profile and baby rows and switches the
 * login row between login and logout depending on whether the view model's preferences hold a
 * non-empty token. Five click listeners share one onClick that dispatches on a source id. Four of
 * them navigate, and one sets the view model's imageState to true. setVariable stores the view
 * model and marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings applies listeners only
 * on 0x2 and refreshes visibility, icon and label on either bit.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norlerel.R;
import com.norlerel.app.utils.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListener;
import app.data.local.UserPreferences;
import androidx.navigation.ActionOnlyNavDirections;
import app.profile3.ProfileImageViewModel;
import androidx.navigation.Navigation;

public class ProfileFragmentBinding extends SelectableItemBindingBase implements ClickListener.ClickHandler{
    public final LinearLayout layoutEditProfile;
    public final LinearLayout layoutBaby;
    public final AppCompatImageView imgLogin;
    public final TextView txtLabel;
    public ProfileImageViewModel viewModel;

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slots 8 to 12 come from this id map. Slots 0 to 7 are the tagged views: the root,
        // settings image, apps layout, edit layout, baby layout, login layout, login image and
        // label.
        viewIdIndexes.put(R.id.appbar, 8);
        viewIdIndexes.put(R.id.imgBackground, 9);
        viewIdIndexes.put(R.id.test, 10);
        viewIdIndexes.put(R.id.imgProfile, 11);
        viewIdIndexes.put(R.id.layoutToolbar, 12);
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll then narrows the value to 0x2.
     */
    public long dirtyFlags = -1;
    public final AppCompatImageView imgSettings;
    public final LinearLayout layoutAppsAndFilms;
    public final LinearLayout layoutLogin;
    public final View.OnClickListener onLoginClick;
    public final View.OnClickListener onBabyClick;
    public final View.OnClickListener onAppsClick;
    public final View.OnClickListener onEditClick;
    public final View.OnClickListener onSettingsClick;

    public ProfileFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 through 12, matching the highest index in
        // viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndexes));
    }

    private ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The argument order follows the base constructor, so the slot numbers here must stay in
        // step with viewIdIndexes and the tagged layout.
        super(bindingComponent, root, 0,
                (AppBarLayout) views[8], (LinearLayout) views[3], (LinearLayout) views[4],
                (AppCompatImageView) views[9], (AppCompatImageView) views[6],
                (CircleImageView) views[11], (ConstraintLayout) views[12], (FrameLayout) views[10],
                (TextView) views[7]);
        this.layoutEditProfile = (LinearLayout) views[3];
        this.layoutBaby = (LinearLayout) views[4];
        this.imgLogin = (AppCompatImageView) views[6];
        this.txtLabel = (TextView) views[7];

        this.layoutEditProfile.setTag(null);
        this.layoutBaby.setTag(null);
        ((AppCompatImageView) this.imgLogin).setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.imgSettings = (AppCompatImageView) views[1];
        this.imgSettings.setTag(null);
        this.layoutAppsAndFilms = (LinearLayout) views[2];
        this.layoutAppsAndFilms.setTag(null);
        this.layoutLogin = (LinearLayout) views[5];
        this.layoutLogin.setTag(null);
        this.txtLabel.setTag(null);
        // Storing the binding on the root lets later lookups of this view return this instance.
        root.setTag(R.id.dataBinding, this);

        // listeners
        onLoginClick = new ClickListener(this, 5);
        onBabyClick = new ClickListener(this, 4);
        onAppsClick = new ClickListener(this, 2);
        onEditClick = new ClickListener(this, 3);
        onSettingsClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read once per click, and every case does nothing while it is still
        // unset.
        ProfileImageViewModel variable = (ProfileImageViewModel) viewModel;
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = (variable) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // Navigation uses the controller found from the clicked view, so the view must
                    // sit inside a navigation host.
                    Navigation.findNavController(callbackArg_0)
                            .navigate(new ActionOnlyNavDirections(R.id.action_profile_to_setting_fragment));
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = (variable) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    Navigation.findNavController(callbackArg_0)
                            .navigate(new ActionOnlyNavDirections(R.id.action_profile_to_apps_and_films));
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = (variable) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    Navigation.findNavController(callbackArg_0)
                            .navigate(new ActionOnlyNavDirections(R.id.action_profile_to_edit_profile));
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = (variable) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    Navigation.findNavController(callbackArg_0)
                            .navigate(new ActionOnlyNavDirections(R.id.action_profile_to_baby_fragment));
                }
                break;
            }
            // Login does not navigate. It sets imageState (the login request) to true on the view model.
            case 5: {
                boolean viewModelJavaLangObjectNull = (variable) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    variable.imageState.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change marked during binding stays
        // pending for the next pass.
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        ProfileImageViewModel variable = (ProfileImageViewModel) viewModel;
        // Bit 0x1 marks a new view model and bit 0x2 a full invalidation; either one triggers
        // recomputing the login state.
        long dirtyVariable = dirtyFlags & 0x3L;
        String preferencesToken = null;
        int loggedInVisibility;
        String loginText;
        if (dirtyVariable != 0) {
            UserPreferences viewModelPreferences;
            if (variable != null) {
                viewModelPreferences = variable.getPreferences();
            } else {
                viewModelPreferences = null;
            }
            if (viewModelPreferences != null) {
                preferencesToken = viewModelPreferences.getToken();
            }
            // A null token counts as length 0. For example, a token "abc" has length 3 and gives
            // loggedIn true, while a null or empty token gives false.
            boolean loggedIn = (preferencesToken != null ? preferencesToken.length() : 0) > 0;
            if (dirtyVariable != 0) {
                if (loggedIn) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            if (loggedIn) {
                // Logged in, the edit and baby rows show with VISIBLE. Logged out, GONE hides them
                // and removes them from layout.
                loggedInVisibility = android.view.View.VISIBLE;
            } else {
                loggedInVisibility = android.view.View.GONE;
            }
            Resources resources = this.txtLabel.getResources();
            if (loggedIn) {
                loginText = resources.getString(R.string.logout);
            } else {
                loginText = resources.getString(R.string.login);
            }
        } else {
            // These placeholders are applied only under the same 0x3 test, so they never reach the
            // views.
            loginText = null;
            loggedInVisibility = 0;
        }

        // Listeners are attached only on a full invalidation, because they are final and never
        // change with the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutEditProfile.setOnClickListener(onEditClick);
            this.layoutBaby.setOnClickListener(onBabyClick);
            this.imgSettings.setOnClickListener(onSettingsClick);
            this.layoutAppsAndFilms.setOnClickListener(onAppsClick);
            this.layoutLogin.setOnClickListener(onLoginClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutEditProfile.setVisibility(loggedInVisibility);
            this.layoutBaby.setVisibility(loggedInVisibility);
            AppCompatImageView loginImage = (AppCompatImageView) this.imgLogin;
            // This repeats the non-empty token test, so the drawable always matches the label. A
            // token "abc" shows the logout drawable, and a null token shows login.
            loginImage.setImageResource(preferencesToken != null && preferencesToken.length() > 0 ? R.drawable.logout : R.drawable.login);
            TextViewBindingAdapter.setText(this.txtLabel, loginText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the value to 2 instead of OR-ing clears a pending 0x1. executeBindings still
            // refreshes everything, because its second block tests 0x3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 12 is the view model slot, and any other id is rejected with false.
            case 12 : {
                this.viewModel = (ProfileImageViewModel) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // The rebind is requested right after marking 0x1, so the new view model's login
                // state reaches the views on the next pass.
                notifyPropertyChanged(12);
                super.requestRebind();
                return true;
            }
            default: return false;
        }
    }

}
