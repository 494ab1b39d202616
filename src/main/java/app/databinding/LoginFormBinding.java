/*
 * Binds a login or registration form to a ProfileViewModel. setVariable stores the model and sets
 * 0x2, a change of the registered profileName field sets 0x1, and invalidateAll sets 0x4.
 * executeBindings reads the user name and pattern password from the model's preferences object.
 * From whether each is non-empty, it chooses the button text, the visibility of two views and a
 * description string, and it copies profileName into the edit text.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.norlerel.R;

import app.data.local.UserPreferences;
import app.profile2.ProfileViewModel;

public class LoginFormBinding
        extends AppBarBaseBinding {
    public ProfileViewModel viewModel;

    /**
     * Maps view ids to slots 5 to 13 of the bindings array. The constructor reads slots 0 to 4
     * from the same array without this map.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.lMain2, 5);
        VIEW_ID_MAP.put(R.id.guidelineMotherImage, 6);
        VIEW_ID_MAP.put(R.id.layoutImgProfile, 7);
        VIEW_ID_MAP.put(R.id.imgProfile, 8);
        VIEW_ID_MAP.put(R.id.layoutWidgets, 9);
        VIEW_ID_MAP.put(R.id.layoutInputs, 10);
        VIEW_ID_MAP.put(R.id.patternLockView, 11);
        VIEW_ID_MAP.put(R.id.guideline_left, 12);
        VIEW_ID_MAP.put(R.id.guideline_right, 13);
    }

    public LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));

        invalidateAll();
    }

    private LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which executeBindings uses to register
        // profileName.
        super(bindingComponent, root, 1,
                (TextView) bindings[4],
                (EditText) bindings[3],
                (Guideline) bindings[12],
                (Guideline) bindings[6],
                (Guideline) bindings[13],
                (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[5],
                (FrameLayout) bindings[7],
                (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[9],
                (PatternLockView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        titleView.setTag(null);
        ((EditText) sliderView).setTag(null);
        ((LinearLayout) frameLayout).setTag(null);
        ((TextView) recyclerView).setTag(null);
        ((TextView) appBarLayout).setTag(null);
        // root
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4. That bit passes both the 0x7 and 0x6 masks, so the first pass
            // reads preferences and profileName and updates every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (profileName) is the only registered observable. fieldId 0 is the generic change
        // id and sets 0x1; any other id or slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false.
        if (12 == variableId) {
            this.viewModel = (ProfileViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Dirty flag bits: 0x1 profileName, 0x2 view model, 0x4 initial bind.
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
        String passwordTextFromDataBinders;
        String btText;
        String descriptionPassMI;
        String motherLocalPass;
        String userName;
        int btVisibleGone;
        // profileName is read whenever any of the three bits is set, but preferences are read only
        // under 0x6. For example, a profileName-only change gives flags 0x1, which skips the
        // preference branch and updates just the edit text.
        if ((flags & 0x7L) != 0) {
            long viewModelFlags = flags & 0x6L;
            if (viewModelFlags != 0) {
                final UserPreferences userPreferencesForActivities =
                        profileViewModel != null ? profileViewModel.getAuthService() : null;

                if (userPreferencesForActivities != null) {
                    userName = userPreferencesForActivities.getUserName();
                    motherLocalPass = userPreferencesForActivities.getPatternPass();
                } else {
                    motherLocalPass = null;
                    userName = null;
                }

                // Null and empty strings count alike: both give length 0, so hasUserName or
                // hasMotherLocalPass is false.
                int itemCountMI = userName != null ? userName.length() : 0;
                int passTextLengthBI22 = motherLocalPass != null ? motherLocalPass.length() : 0;
                boolean hasUserName = itemCountMI > 0;
                boolean hasMotherLocalPass = passTextLengthBI22 > 0;

                if (viewModelFlags != 0) {
                    flags |= hasUserName ? 0x10L : 0x8L;
                }

                if ((flags & 0x6L) != 0) {
                    flags |= hasMotherLocalPass ? (0x40L | 0x100L) : (0x20L | 0x80L);
                }

                // A stored user name hides sliderView and recyclerView. Without one, both are
                // shown.
                btVisibleGone = hasUserName ? View.GONE : View.VISIBLE;
                // A stored pattern selects the first literal as the button text, otherwise the
                // second.
                btText = hasMotherLocalPass ? "\u0648\u0631\u0648\u062f" : "\u062b\u0628\u062a";
                Resources resources = ((TextView) this.appBarLayout).getResources();
                descriptionPassMI = hasMotherLocalPass
                        ? resources.getString(R.string.login_pass)
                        : resources.getString(R.string.register_pass);
            } else {
                btText = null;
                descriptionPassMI = null;
                motherLocalPass = null;
                userName = null;
                btVisibleGone = 0;
            }

            androidx.databinding.ObservableField profileObservableField =
                    profileViewModel != null ? profileViewModel.profileName : null;
            // Registers slot 0 on every pass, so the listener follows the current model's
            // profileName. A null field unregisters the slot.
            updateRegistration(0, profileObservableField);
            passwordTextFromDataBinders = profileObservableField != null ? (String) profileObservableField.get() : null;
        } else {
            motherLocalPass = null;
            btText = null;
            userName = null;
            passwordTextFromDataBinders = null;
            descriptionPassMI = null;
            btVisibleGone = 0;
        }

        // Skipped on a profileName-only pass, so the null defaults from that pass never reach
        // these views.
        if ((flags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, btText);
            ((EditText) this.sliderView).setVisibility(btVisibleGone);
            ((TextView) this.recyclerView).setVisibility(btVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.appBarLayout, descriptionPassMI);

            // without a user name the mother has to register first
            TextView descriptionView = (TextView) this.appBarLayout;
            // This second setText on the same view replaces the first. A name and a pattern give
            // login_pass, a name without a pattern gives register_pass, and no name gives
            // register_pass_with_mother.
            descriptionView.setText(descriptionView.getResources()
                    .getString(userName != null && userName.length() > 0
                            ? motherLocalPass != null && motherLocalPass.length() > 0 ? R.string.login_pass : R.string.register_pass
                            : R.string.register_pass_with_mother));
        }

        if ((flags & 0x7L) != 0) {
            // Runs on every nonzero pass. A null model or null profileName value is passed through
            // as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((EditText) this.sliderView, passwordTextFromDataBinders);
        }
    }


    /**
     * Starts with every bit set until the public constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;
}
