/*
 * Binds a child add-or-edit form to a ChildViewModel: the child's name and gender, a category
 * list, a subtitle and a save progress state, plus five click targets routed through numbered
 * onClick calls. Each of the four observables has a registration slot and a dirty bit (child 0 and
 * 0x1, categories 1 and 0x2, subtitle 2 and 0x4, saveResult 3 and 0x8); 0x10 marks a new view
 * model and 0x20 a full rebind. onFieldChange and setVariable set bits, and executeBindings reads
 * and updates only the parts whose bits are set. Clicks open the child detail, navigate up,
 * forward to the add-or-edit button or open date selection with the parsed birthday.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.jalbelor.ActionToSelectDateFragment;
import app.jalbelor.BabyCategoryAdapter;
import app.jalbelor.ChildCallback;
import app.jalbelor.ChildViewModel;
import app.base.LoadingState;
import app.base.Resource;
import app.binding.BindingAdapters;
import app.callback.ClickListener;
import persian.date.PersianDateKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.norlerel.R;
import com.norlerel.domain.model.Child;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import java.util.List;

public class ChildFormBinding  extends FormLayoutBinding implements ClickListener.ClickHandler {
    public final AppCompatImageView imgAppIcon;
    public final TextView tv1Title;
    public final TextView txtBoy;
    public final TextView txtGirl;
    public final LinearLayout btnAddOrEditChild;

    /**
     * Places views found by id at bindings indexes 12 to 27, above the tagged views at 0 to 11, to
     * fill the 28 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appbar, 12);
        viewIdMap.put(R.id.imgBackground, 13);
        viewIdMap.put(R.id.layoutToolbar, 14);
        viewIdMap.put(R.id.nestedScrollView, 15);
        viewIdMap.put(R.id.guideline_right, 16);
        viewIdMap.put(R.id.guideline_center, 17);
        viewIdMap.put(R.id.guideline_left, 18);
        viewIdMap.put(R.id.layoutName, 19);
        viewIdMap.put(R.id.layoutSelectGender, 20);
        viewIdMap.put(R.id.guidelineGenderRight, 21);
        viewIdMap.put(R.id.center, 22);
        viewIdMap.put(R.id.guidelineGenderLeft, 23);
        viewIdMap.put(R.id.txtGirl, 24);
        viewIdMap.put(R.id.txtBoy, 25);
        viewIdMap.put(R.id.btnAddOrEditChild, 26);
        viewIdMap.put(R.id.txtAddOrEdit, 27);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout layoutProgress;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgNext;
    public final AppCompatImageView imgHelp;
    public final LinearLayout layoutBirthday;
    public final RecyclerView recyclerView;
    // listeners
    public final View.OnClickListener helpClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener birthdayClickListener;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener addChildClickListener;

    public ChildFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private ChildFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are declared, one per registration slot used in executeBindings;
        // the views go to FormLayoutBinding, which holds fields such as frameContainer and
        // inputField used below.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[12]
                , (LinearLayout) bindings[26]
                , (Guideline) bindings[22]
                , (FrameLayout) bindings[6]
                , (Guideline) bindings[17]
                , (Guideline) bindings[23]
                , (Guideline) bindings[21]
                , (Guideline) bindings[18]
                , (Guideline) bindings[16]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[13]
                , (LinearLayout) bindings[19]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[14]
                , (NestedScrollView) bindings[15]
                , (TextView) bindings[27]
                , (TextView) bindings[8]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextInputEditText) bindings[5]
        );
        this.imgAppIcon = (AppCompatImageView) bindings[1];
        this.tv1Title = (TextView) bindings[8];
        this.txtBoy = (TextView) bindings[25];
        this.txtGirl = (TextView) bindings[24];
        this.btnAddOrEditChild = (LinearLayout) bindings[26];
        this.frameContainer.setTag(null);
        this.imgAppIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.layoutProgress = (LinearLayout) bindings[10];
        this.layoutProgress.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.imgBack = (AppCompatImageView) bindings[2];
        this.imgBack.setTag(null);
        this.imgNext = (AppCompatImageView) bindings[3];
        this.imgNext.setTag(null);
        this.imgHelp = (AppCompatImageView) bindings[4];
        this.imgHelp.setTag(null);
        this.layoutBirthday = (LinearLayout) bindings[7];
        this.layoutBirthday.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.recyclerView.setTag(null);
        this.tv1Title.setTag(null);
        this.inputField.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        helpClickListener = new ClickListener(this, 4);
        // Each click listener's id selects its case in onClick: 1 app icon, 2 back, 3 next, 4
        // help, 5 birthday.
        backClickListener = new ClickListener(this, 2);
        birthdayClickListener = new ClickListener(this, 5);
        nextClickListener = new ClickListener(this, 3);
        addChildClickListener = new ClickListener(this, 1);
        // Sets 0x20 so the first pass attaches the click listeners and runs every read block; with
        // no view model yet, the name and subtitle are set from null and the progress layout is
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, yet 0x20 alone lies inside every read mask, so
                // nothing pending is skipped.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 12 is accepted; any other id returns false without touching state.
            if (12 == variableId) {
                this.viewModel = (ChildViewModel) variable;
                synchronized(this) {
                    // 0x10 lies in every read mask, so a new view model re-reads all four
                    // observables and moves each registration to the new objects.
                    dirtyFlags |= 0x10L;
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
        // localFieldId is the slot index given to updateRegistration or updateLiveDataRegistration
        // in executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildLiveData((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoriesLiveData((MutableLiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSaveResult((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler only marks its bit; the rebind itself runs later through executeBindings.
     */
    private boolean onChangeViewModelChildLiveData(MutableLiveData<?> ViewModelChildLiveData, int fieldId) {
        // fieldId 0 means the whole object changed, and returning true makes the binding request a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoriesLiveData(MutableLiveData<?> ViewModelCategoriesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveResult(MutableLiveData<?> ViewModelSaveResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that land during this
            // pass set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass sees the same
        // instance.
        ChildViewModel viewModel = this.viewModel;
        Resource viewModelSaveResultValue = null;
        String viewModelChildName;
        String viewModelChildGender;
        ChildCallback viewModelOnCategoryClick;
        List viewModelCategoriesLiveDataValue;
        String viewModelSubtitleValue;

        // Example: a subtitle change leaves 0x4 set; 0x4 & 0x3f is non-zero, only the 0x34 block
        // reads, and only tv1Title is updated later, because each view block below uses the same
        // mask as its read block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.childLiveData : null
                    LiveData viewModelChildLiveData = viewModel != null ? viewModel.child : null;

                    // Registering slot 0 moves observation to this LiveData, or drops it when
                    // null; LiveData changes are delivered only while the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(0, viewModelChildLiveData);

                    Child viewModelChildLiveDataValue = viewModelChildLiveData != null
                            ? (Child) viewModelChildLiveData.getValue() : null;

                    // A null child clears both name and gender.
                    if (viewModelChildLiveDataValue != null) {
                        viewModelChildName = viewModelChildLiveDataValue.getName();
                        viewModelChildGender = viewModelChildLiveDataValue.getGender();
                    } else {
                        viewModelChildGender = null;
                        viewModelChildName = null;
                    }
            } else {
                viewModelChildGender = null;
                viewModelChildName = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData viewModelCategoriesLiveData;
                    if (viewModel != null) {
                        viewModelCategoriesLiveData = viewModel.categories;
                        // The click callback is read together with the categories, so both reach
                        // the adapter from the same view model.
                        viewModelOnCategoryClick = viewModel.childCallback;
                    } else {
                        viewModelCategoriesLiveData = null;
                        viewModelOnCategoryClick = null;
                    }

                    updateLiveDataRegistration(1, viewModelCategoriesLiveData);

                    viewModelCategoriesLiveDataValue = viewModelCategoriesLiveData != null
                            ? (List) viewModelCategoriesLiveData.getValue() : null;
            } else {
                viewModelCategoriesLiveDataValue = null;
                viewModelOnCategoryClick = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.subtitle : null
                    androidx.databinding.ObservableField viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;

                    // The subtitle is an ObservableField rather than a LiveData, so it is registered through
                    // updateRegistration() instead of updateLiveDataRegistration().
                    updateRegistration(2, viewModelSubtitle);

                    viewModelSubtitleValue = viewModelSubtitle != null ? (String) viewModelSubtitle.get() : null;
            } else {
                viewModelSubtitleValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.saveResult : null
                    LiveData viewModelSaveResult = viewModel != null ? viewModel.saveResult : null;

                    updateLiveDataRegistration(3, viewModelSaveResult);

                    // With no save LiveData the value stays null, which the progress block treats
                    // as not loading.
                    if (viewModelSaveResult != null) {
                        viewModelSaveResultValue = (Resource) viewModelSaveResult.getValue();
                    }
            }
        } else {
            // No read mask matched, so every local is null; the view blocks below share those
            // masks and are skipped as well.
            viewModelSaveResultValue = null;
            viewModelChildGender = null;
            viewModelChildName = null;
            viewModelCategoriesLiveDataValue = null;
            viewModelOnCategoryClick = null;
            viewModelSubtitleValue = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            FrameLayout frame = this.frameContainer;
            TextView boy = this.txtBoy;
            TextView girl = this.txtGirl;
            // callOnClick runs the chosen gender view's click listener if one is set, and the
            // chosen label turns white while the other turns black; any other gender, null
            // included, leaves colors and selection as they were.
            if ("boy".equals(viewModelChildGender)) {
                boy.callOnClick();
                girl.setTextColor(ContextCompat.getColor(frame.getContext(), R.color.black));
                boy.setTextColor(ContextCompat.getColor(frame.getContext(), R.color.white));
            } else if ("girl".equals(viewModelChildGender)) {
                girl.callOnClick();
                girl.setTextColor(ContextCompat.getColor(frame.getContext(), R.color.white));
                boy.setTextColor(ContextCompat.getColor(frame.getContext(), R.color.black));
            }
            // The name is set whatever the gender, so a null child empties the input field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelChildName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind, since the listener objects never
            // change.
            this.imgAppIcon.setOnClickListener(addChildClickListener);
            this.imgBack.setOnClickListener(backClickListener);
            this.imgNext.setOnClickListener(nextClickListener);
            this.imgHelp.setOnClickListener(helpClickListener);
            this.layoutBirthday.setOnClickListener(birthdayClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LinearLayout layout = this.layoutProgress;
            Log.d("layoutProgressState", "layoutProgressState: " + viewModelSaveResultValue);
            // Only a LoadingState takes the show() path; every other value, null included, calls
            // hide().
            if (viewModelSaveResultValue instanceof LoadingState) {
                BindingAdapters.show(layout);
            } else {
                BindingAdapters.hide(layout);
            }
            // The raw Resource, null included, also goes to bindProgressState for the progress
            // bar.
            BindingAdapters.bindProgressState(this.progressBar, viewModelSaveResultValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            RecyclerView categoriesView = this.recyclerView;
            // A non-null list always gets a fresh adapter; a null list keeps whatever adapter the
            // view already has.
            if (viewModelCategoriesLiveDataValue != null) {
                categoriesView.setAdapter(new BabyCategoryAdapter(viewModelCategoriesLiveDataValue, viewModelOnCategoryClick));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // This subtitle text is also the birthday that case 5 of onClick parses.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1Title, viewModelSubtitleValue);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Ids without a case, and cases whose view model or button is null, do nothing.
        switch(sourceId) {
            case 1: {
                ChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openChildDetail(callbackArg_0);
                }
                break;
            }
            case 2: {
                androidx.navigation.Navigation.findNavController(callbackArg_0).navigateUp();
                break;
            }
            case 3: {
                androidx.navigation.Navigation.findNavController(callbackArg_0);
                androidx.navigation.Navigation.findNavController(callbackArg_0);
                // Like case 2, this pops back through the NavController that owns the clicked
                // view.
                androidx.navigation.Navigation.findNavController(callbackArg_0).navigateUp();
                break;
            }
            case 4: {
                LinearLayout addOrEditButton = this.btnAddOrEditChild;
                if (addOrEditButton != null) {
                    // Forwards the help click to the add-or-edit button's own listener.
                    addOrEditButton.callOnClick();
                }
                break;
            }
            case 5: {
                ChildViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Reorders the "/"-separated date text and converts its middle part
                    TextView textBirthDay = this.tv1Title;
                    // Example: title text "a / b / c" is split on "/", each part is trimmed, and
                    // the date is rebuilt as "c/" + monthNameToNumber("b") + "/a"; text with fewer
                    // than two slashes makes get throw IndexOutOfBoundsException.
                    String first = StringsKt.trim((String) StringsKt.split(textBirthDay.getText().toString(), new String[]{"/"}, false, 0
                            ).get(0)).toString();
                    String month = PersianDateKt.monthNameToNumber(StringsKt.trim((String) StringsKt.split(textBirthDay.getText().toString(),
                            new String[]{"/"}, false, 0).get(1)).toString());
                    String date = StringsKt.trim((String) StringsKt.split(textBirthDay.getText().toString(), new String[]{"/"}, false,
                            0).get(2)).toString() + "/" + month + "/" + first;
                    // The rebuilt date travels in the date selection action, which navigates from
                    // the clicked view's NavController.
                    ActionToSelectDateFragment action = new ActionToSelectDateFragment(date);
                    androidx.navigation.Navigation.findNavController(callbackArg_0).navigate(action);
                }
                break;
            }
        }
    }
}
