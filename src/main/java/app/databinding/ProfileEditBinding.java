/*
 * Binds the edit-profile screen to an EditProfileViewModel. The view model's profileData LiveData
 * supplies the email, name and phone fields, and its userNameLiveData supplies the text of
 * edtTxtBirthDay. setVariable() stores the view model and sets bit 0x4, onFieldChange() sets 0x1
 * or 0x2 when one of the two LiveData values changes, and executeBindings() snapshots and clears
 * dirtyFlags, re-registers whichever LiveData it reads and writes only the views whose bits are
 * set. Clicks reach onClick() through ClickListener objects that carry an id, and every case
 * except the save forwarding acts only while a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norlerel.BR;
import com.norlerel.R;
import com.norlerel.app.utils.CircleImageView;
import com.norlerel.domain.model.UserProfile;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListener;
import app.profile3.EditProfileViewModel;
import app.profile3.SelectDateFragmentArgs;
import androidx.navigation.Navigation;

public class ProfileEditBinding extends ItemBaseBinding2 implements ClickListener.ClickHandler {
    /**
     * Same view as the superclass's btnSaveInfo argument (slot 15); click id 1 forwards to it.
     */
    public final LinearLayout saveButton;
    /**
     * Null until setVariable(). While it is null, clicks 2 to 5 do nothing and executeBindings()
     * passes null to every bound text field.
     */
    public EditProfileViewModel viewModel;
    public final TextInputEditText edtTxtBirthDay;
    public final TextInputEditText edtTxtEmail;
    public final TextInputEditText edtTxtName;
    public final CircleImageView imgProfile;
    public final View.OnClickListener selectAvatarClickListener;
    public final View.OnClickListener navigateUpClickListener;
    public final View.OnClickListener selectBirthdayClickListener;
    public final View.OnClickListener phoneNumberAvatarClickListener;
    public final View.OnClickListener saveClickListener;
    /**
     * These four views have no entry in VIEW_ID_MAP; mapBindings places them in slots 1, 2, 3 and
     * 6, and the constructor clears their tags once they are stored.
     */
    public final AppCompatImageView imgBack_;
    public final AppCompatImageView imgCamera_;
    public final TextInputEditText edtTxtPhoneNumber_;
    public final FrameLayout layoutPhoneNumber_;
    /**
     * Starts at -1 (every bit), but invalidateAll() in the constructor sets it to 0x8. The first pass
     * therefore only attaches listeners, and text waits for a view model (0x4) or a LiveData
     * change.
     */
    public long dirtyFlags;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots cover indexes 0 to 15, the highest being btnSaveInfo.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_ID_MAP));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must follow the superclass parameter order. The 2 matches the two registration
        // ids, 0 and 1, used in executeBindings().
        super(bindingComponent, view, 2, (AppBarLayout) bindings[9], (LinearLayout) bindings[15], (TextInputEditText) bindings[8], (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (Guideline) bindings[13], (Guideline) bindings[12], (CircleImageView) bindings[4], (NestedScrollView) bindings[11], (ConstraintLayout) bindings[10], (TextInputLayout) bindings[14]);
        this.saveButton = (LinearLayout) bindings[15];
        this.edtTxtBirthDay = (TextInputEditText) bindings[8];
        this.edtTxtEmail = (TextInputEditText) bindings[7];
        this.edtTxtName = (TextInputEditText) bindings[5];
        this.imgProfile = (CircleImageView) bindings[4];
        this.dirtyFlags = -1;
        edtTxtBirthDay.setTag((Object) null);
        edtTxtEmail.setTag((Object) null);
        edtTxtName.setTag((Object) null);
        imgProfile.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.imgBack_ = (AppCompatImageView) bindings[1];
        this.imgBack_.setTag((Object) null);
        this.imgCamera_ = (AppCompatImageView) bindings[2];
        this.imgCamera_.setTag((Object) null);
        this.layoutPhoneNumber_ = (FrameLayout) bindings[3];
        this.layoutPhoneNumber_.setTag((Object) null);
        this.edtTxtPhoneNumber_ = (TextInputEditText) bindings[6];
        this.edtTxtPhoneNumber_.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // These ids pick the case in onClick: 1 forwards to saveButton, 2 navigates up, 3 and 4 call
        // onSelectAvatarClick, and 5 navigates with the field text. executeBindings() sets them on
        // the views.
        this.selectAvatarClickListener = new ClickListener(this, 4);
        this.navigateUpClickListener = new ClickListener(this, 2);
        this.selectBirthdayClickListener = new ClickListener(this, 5);
        this.phoneNumberAvatarClickListener = new ClickListener(this, 3);
        this.saveClickListener = new ClickListener(this, 1);
        // Called last, after every listener field is assigned, because the rebind it requests
        // attaches those listeners.
        invalidateAll();
    }

    /**
     * Maps view ids to slot indexes for mapBindings. The slot numbers must match the indexes the
     * private constructor casts.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.appbar, 9);
        VIEW_ID_MAP.put(R.id.toolbar, 10);
        VIEW_ID_MAP.put(R.id.nestedScrollView, 11);
        VIEW_ID_MAP.put(R.id.guideline_right, 12);
        VIEW_ID_MAP.put(R.id.guideline_left, 13);
        VIEW_ID_MAP.put(R.id.txtInputPhoneNumber, 14);
        VIEW_ID_MAP.put(R.id.btnSaveInfo, 15);
    }

    /**
     * Branches on the id the ClickListener was built with; ids outside 1 to 5 do nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Forwards the click to the save button
                LinearLayout saveButton = (LinearLayout) this.saveButton;
                if (saveButton != null) {
                    // callOnClick() runs whatever listener is set on saveButton, so the save
                    // action lives there rather than in this class.
                    saveButton.callOnClick();
                }
                break;
            }
            case 2: {
                EditProfileViewModel androidXViewModelLifecycleOwnerViewModel = (EditProfileViewModel) this.viewModel;
                boolean androidXViewModelLifecycleOwnerJavaLangObjectNull = (androidXViewModelLifecycleOwnerViewModel) != null;
                if (androidXViewModelLifecycleOwnerJavaLangObjectNull) {
                    // findNavController() throws IllegalStateException if the view has no
                    // NavController above it.
                    Navigation.findNavController(view).navigateUp();
                }
                break;
            }
            // Same call as case 4. Listener 3 sits on layoutPhoneNumber_, and listener 4 sits on
            // imgProfile and imgCamera_.
            case 3: {
                EditProfileViewModel androidXViewModelLifecycleOwnerViewModel = (EditProfileViewModel) this.viewModel;
                boolean androidXViewModelLifecycleOwnerJavaLangObjectNull = (androidXViewModelLifecycleOwnerViewModel) != null;
                if (androidXViewModelLifecycleOwnerJavaLangObjectNull) {
                    androidXViewModelLifecycleOwnerViewModel.onSelectAvatarClick(view);
                }
                break;
            }
            case 4: {
                EditProfileViewModel androidXViewModelLifecycleOwnerViewModel = (EditProfileViewModel) this.viewModel;
                boolean androidXViewModelLifecycleOwnerJavaLangObjectNull = (androidXViewModelLifecycleOwnerViewModel) != null;
                if (androidXViewModelLifecycleOwnerJavaLangObjectNull) {
                    androidXViewModelLifecycleOwnerViewModel.onSelectAvatarClick(view);
                }
                break;
            }
            // The view is cast to TextInputEditText, so listener id 5 must only be attached to
            // one, or the click throws ClassCastException. executeBindings() puts it on edtTxtBirthDay.
            case 5: {
                EditProfileViewModel androidXViewModelLifecycleOwnerViewModel = (EditProfileViewModel) this.viewModel;
                boolean androidXViewModelLifecycleOwnerJavaLangObjectNull = (androidXViewModelLifecycleOwnerViewModel) != null;
                if (androidXViewModelLifecycleOwnerJavaLangObjectNull) {
                    // Passes the field's current text on to the next destination
                    String text = String.valueOf(((TextInputEditText) view).getText());
                    Navigation.findNavController(view).navigate(new SelectDateFragmentArgs(text));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A LiveData change that lands while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits: 0x1 profile data, 0x2 user name, 0x4 view model, 0x8 listeners
        java.lang.String viewModelProfileDataEmail = null;
        java.lang.String androidXDatabindingExternalCacheString = null;
        java.lang.String liveDataUserNameLiveDataValue = null;
        java.lang.String viewModelUserNameLiveDataValue = null;
        EditProfileViewModel viewModel = (EditProfileViewModel) this.viewModel;
        LiveData viewModelProfileData = null;
        LiveData viewModelUserNameLiveData = null;
        // 0xf covers all four bits, so with any bit set at least one branch below runs.
        boolean dirtyFlagsAndL0xfL0 = (dirtyFlags & 0xfL) != 0;
        if (dirtyFlagsAndL0xfL0) {
            // 0xd is 0x1 | 0x4 | 0x8. Example: after a profileData change only 0x1 is set, so 0xd
            // matches and 0xe does not, and only the email, name and phone fields are rewritten.
            // After setVariable(), 0x4 matches both masks, and a full invalidate's 0x8 does too.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelProfileData = viewModel.profileData;
                }
                // Registration id 0 routes later changes to case 0 of onFieldChange(), which sets 0x1.
                this.updateLiveDataRegistration(0, viewModelProfileData);
                // Null when the view model, its LiveData or the LiveData value is null, and then
                // all three strings stay null.
                UserProfile androidXDatabindingCommonsGetLiveDataValueViewModelProfileData = viewModelProfileData != null ? (UserProfile) viewModelProfileData.getValue() : null;
                viewModelProfileDataEmail = androidXDatabindingCommonsGetLiveDataValueViewModelProfileData != null ? androidXDatabindingCommonsGetLiveDataValueViewModelProfileData.getEmail() : null;
                androidXDatabindingExternalCacheString = androidXDatabindingCommonsGetLiveDataValueViewModelProfileData != null ? androidXDatabindingCommonsGetLiveDataValueViewModelProfileData.getMobile() : null;
                // getName() feeds edtTxtName, not the birthday field.
                liveDataUserNameLiveDataValue = androidXDatabindingCommonsGetLiveDataValueViewModelProfileData != null ? androidXDatabindingCommonsGetLiveDataValueViewModelProfileData.getName() : null;
            }
            // 0xe is 0x2 | 0x4 | 0x8, so the birthday text is recomputed on a userNameLiveData
            // change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelUserNameLiveData = viewModel.userNameLiveData;
                }
                // Registration id 1 routes later changes to case 1 of onFieldChange(), which sets
                // 0x2.
                this.updateLiveDataRegistration(1, viewModelUserNameLiveData);
                if (viewModelUserNameLiveData != null) {
                    viewModelUserNameLiveDataValue = (java.lang.String) viewModelUserNameLiveData.getValue();
                }
            }
        }
        // Only invalidateAll() sets 0x8, so listeners are attached on a full rebind and never
        // removed. imgProfile and imgCamera_ share one listener.
        if ((dirtyFlags & 0x8L) != 0) {
            edtTxtBirthDay.setOnClickListener(this.selectBirthdayClickListener);
            imgProfile.setOnClickListener(this.selectAvatarClickListener);
            this.imgBack_.setOnClickListener(this.navigateUpClickListener);
            this.imgCamera_.setOnClickListener(this.selectAvatarClickListener);
            this.layoutPhoneNumber_.setOnClickListener(this.phoneNumberAvatarClickListener);
        }
        // edtTxtBirthDay both shows the birthday text and carries listener 5, whose click sends this
        // same text on.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(edtTxtBirthDay, viewModelUserNameLiveDataValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText() leaves a field untouched when the new text equals
            // the current one, so rewriting all three on each 0xd pass does not reset fields whose
            // value is the same.
            TextViewBindingAdapter.setText(edtTxtEmail, viewModelProfileDataEmail);
            TextViewBindingAdapter.setText(edtTxtName, liveDataUserNameLiveDataValue);
            TextViewBindingAdapter.setText(this.edtTxtPhoneNumber_, androidXDatabindingExternalCacheString);
        }
    }

    /**
     * Only fieldId 0 counts as a change. Returning true makes ViewDataBinding request a rebind,
     * while false leaves dirtyFlags as they were.
     */
    @Override
    public boolean onFieldChange(int bindingRegisterId, Object object, int fieldId) {
        switch (bindingRegisterId) {
            case 0: {
                MutableLiveData profileData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData userName = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Only the view model variable is accepted; other ids return false and change nothing.
     * A value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int bindingRegisterId, Object object) {
        boolean returnStmt = false;
        switch (bindingRegisterId) {
            case BR.viewModel: {
                // Replaces any previous view model, null included. The 0x4 bit then makes the next
                // pass read and re-register both of the new view model's LiveData.
                this.viewModel = (EditProfileViewModel) object;
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                // Notifies property-change callbacks registered on this binding that the viewModel
                // variable changed.
                this.notifyPropertyChanged(BR.viewModel);
                this.requestRebind();
                returnStmt = true;
                break;
            }
        }
        return returnStmt;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), and again after each
            // change sets a bit.
            return this.dirtyFlags != 0x0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits. Nothing is lost, because 0x8
            // matches both 0xd and 0xe, so every branch runs.
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }
}
