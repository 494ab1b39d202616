/*
 * Form for adding a new child, or for editing one when the editMode argument is exactly "true". In
 * edit mode onAttach loads the child through the ChildViewModel. onViewCreated sets the heading,
 * wires the gender tabs and selects the child's current gender, then observes avatar and birthday
 * values passed back through the current back-stack entry, along with the ViewModel's save, delete
 * and load results. Views are looked up through findCachedView, whose cache is cleared whenever
 * the view is destroyed. setAvatar, the gender getters and the two aliases of findCachedView are
 * called from the listener and observer classes.
 */
package com.norlerel.app.ui.children.addChild;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;

import app.jalbelor.AddChildFragmentArgs;
import app.jalbelor.BirthdayTextObserver;
import app.jalbelor.BoyTabTransitionListener;
import app.jalbelor.ChildImageObserver;
import app.jalbelor.ChildImageUpdateObserver;
import app.jalbelor.ChildViewModel;
import app.jalbelor.ClickListener;
import app.jalbelor.ErrorHandler;
import app.jalbelor.GetChildCoroutine;
import app.jalbelor.GirlTabTransitionListener;
import app.jalbelor.NavigateBackObserver;
import app.jalbelor.PopBackObserver;
import app.jalbelor.RefreshAction;

import app.base.BaseFragment;

import com.norlerel.R;
import com.norlerel.data.networking.requestModel.AddChildrenRequestBody;
import com.norlerel.domain.model.Child;

import app.databinding.FormLayoutBinding;

import app.detail.MultiActionClickListener;
import app.detail.OnClickHandler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.support.AppSupport;

public final class AddChildFragment extends BaseFragment<FormLayoutBinding, ChildViewModel> {

    public static final int DEFAULT_ID = 0;
    /**
     * Lazily builds a ChildViewModel kept in this fragment's own ViewModelStore, since
     * OwnerProvider returns this fragment to both the store and the factory provider.
     */
    public final Lazy viewModel;
    public final NavArgsLazy navArgs;
    /**
     * Starts with fixed default values, among them "girl" and "PUT".
     */
    public AddChildrenRequestBody requestBody;
    /**
     * Empty until setAvatar is given a non-empty path other than "null".
     */
    public String avatarId;


    public AddChildFragment() {
        super();
        views = new LinkedHashMap<>();
        final OwnerProvider ownerProvider = new OwnerProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ChildViewModel.class),
                new ViewModelStoreProvider(ownerProvider),
                new ViewModelFactoryProvider(ownerProvider,this));
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddChildFragmentArgs.class),
                new NavArgsProvider(this));

        requestBody = new AddChildrenRequestBody(null, "", "girl", "",
                "", "PUT", new java.util.ArrayList<>(), null);
        avatarId = "";
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_baby;
    }


    @Override
    public ChildViewModel getViewModel() {
        return (ChildViewModel) viewModel.getValue();
    }

    public final AddChildFragmentArgs getNavArgs() {
        return (AddChildFragmentArgs) navArgs.getValue();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        ChildViewModel viewModel = getViewModel();
        AddChildFragmentArgs args = getNavArgs();
        // Edit mode requires the exact string "true", so null or any other text leaves the form in
        // add mode and loads nothing.
        if (Objects.equals(args.getEditMode(), "true")) {
            String childId = args.getChildId();
            // Loads the child with the id from the arguments. RefreshAction and ErrorHandler are
            // the alternatives passed in for no connection and for errors.
            viewModel.executeUseCaseWithConnectionCheck(
                    new GetChildCoroutine(viewModel, childId, null),
                    new RefreshAction(viewModel),
                    new ErrorHandler(viewModel));
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AddChildFragmentArgs args = getNavArgs();
        // The same editMode test picks between two fixed heading labels.
        if(Objects.equals(args.getEditMode(),"true")) {
            (((TextView) findCachedView(R.id.txtAddOrEdit))).setText("ویرایش");

        } else {
            (((TextView) findCachedView(R.id.txtAddOrEdit))).setText("افزودن");
        }

        // Each tab gets its own ChangeBounds transition, and the listener on that transition holds
        // this fragment so it can update the tab views when the transition runs.
        Transition girlTransition = new ChangeBounds();
        girlTransition.addListener(new GirlTabTransitionListener(this));
        (((TextView) findCachedView(R.id.txtGirl))).setOnClickListener(new MultiActionClickListener(this,girlTransition,1));

        Transition boyTransition = new ChangeBounds();
        boyTransition.addListener(new BoyTabTransitionListener(this));
        (((TextView) findCachedView(R.id.txtBoy))).setOnClickListener(new OnClickHandler(this,boyTransition,1));

        // The ViewModel's child must already hold a value when the view is created, or
        // requireNonNull throws NullPointerException.
        Child child = (Child) getViewModel().child.getValue();
        Objects.requireNonNull(child);
        // Only the exact value "boy" selects the boy tab; any other gender, including null,
        // selects the girl tab. callOnClick runs that tab's listener as if it had been tapped, and
        // then the selected tab's text is set to white and the other to black.
        if (Objects.equals(child.getGender(),"boy")) {
            (((TextView) findCachedView(R.id.txtBoy))).callOnClick();
            (((TextView) findCachedView(R.id.txtGirl)))
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color.black));
            (((TextView) findCachedView(R.id.txtBoy)))
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        } else {
            (((TextView) findCachedView(R.id.txtGirl))).callOnClick();
            (((TextView) findCachedView(R.id.txtGirl)))
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            (((TextView) findCachedView(R.id.txtBoy)))
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color.black));
        }

        // Values stored under "imgProfile" in this entry's SavedStateHandle reach
        // ChildImageObserver. Because the observer is tied to the view lifecycle, it is removed
        // when the view is destroyed.
        NavBackStackEntry profileEntry = AppSupport.getNavController(this).getCurrentBackStackEntry();

        if (profileEntry != null) {

            SavedStateHandle s = profileEntry.getSavedStateHandle();
            if (s != null) {

                LiveData<String> profile = s.getLiveData("imgProfile");

                profile.observe(getViewLifecycleOwner(),new ChildImageObserver<>(this));

            }

        }

        // This reads the same current entry again, this time for the "time" key, whose values go
        // to BirthdayTextObserver.
        NavBackStackEntry timeEntry = AppSupport.getNavController(this).getCurrentBackStackEntry();

        if (timeEntry != null) {

            SavedStateHandle s = timeEntry.getSavedStateHandle();
            if (s != null) {

                LiveData<String> time = s.getLiveData("time");

                time.observe(getViewLifecycleOwner(),new BirthdayTextObserver<>(this));

            }

        }

        (((LinearLayout) findCachedView(R.id.btnAddOrEditChild)))
                .setOnClickListener(new ClickListener(this, 0));


        // Save, delete and load results are observed only while the view exists, which also
        // prevents observers from piling up each time the view is recreated.
        getViewModel()
                .saveResult
                .observe(getViewLifecycleOwner(),new PopBackObserver<>(this));

        getViewModel()
                .deleteResult
                .observe(getViewLifecycleOwner(),new NavigateBackObserver<>(this));

        getViewModel()
                .childResult
                .observe(getViewLifecycleOwner(),new ChildImageUpdateObserver<>(this));

    }

    @Override
    public void clearViewCache() {
        views.clear();
    }


    /**
     * Holds views already looked up by id for the current view hierarchy; it is cleared in
     * onDestroyView and clearViewCache.
     */
    public Map<Integer, View> views;

    /**
     * Looks up a view by id once and keeps it for later calls.
     */
    public View findCachedView(int resId) {
        Map<Integer, View> views = this.views;
        View cachedView = views.get(resId);
        // On a miss the view is looked up in the root view. It is stored only if it is found, so a
        // miss while getView() is null, or for an id that is absent, returns null and the next
        // call tries again.
        if (cachedView == null) {
            View view = getView();
            if (view != null) {
                cachedView = view.findViewById(resId);
                if (cachedView != null) {
                    views.put(resId, cachedView);
                    return cachedView;
                }
            }
            cachedView = null;
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps views from a destroyed hierarchy from being returned once
        // a new view is created.
        views.clear();
    }

    /**
     * @param imgPath drawable resource id of the chosen avatar, as text
     */
    public static final void setAvatar(AddChildFragment addChild, String imgPath) {
        // Null, "" and the literal "null" leave both the avatar and avatarId unchanged. Any other
        // value must be numeric, because Integer.parseInt throws NumberFormatException otherwise;
        // for example "2131230850" is stored and passed to getDrawable as that integer.
        boolean isEmpty = (imgPath == null || imgPath.length() == 0);
        if (!isEmpty && !Objects.equals(imgPath,"null")) {
            addChild.avatarId = imgPath;
            Drawable img = ContextCompat
                    .getDrawable(addChild.requireContext(),
                            Integer.parseInt(imgPath));
            (((AppCompatImageView) addChild.findCachedView(R.id.imgAvatar)))
                    .setImageDrawable(img);
        }
    }


    /**
     * Same as findCachedView, under the name the gender click listeners call.
     */
    public View findCachedViewById(int resId) {
        return findCachedView(resId);
    }

    /**
     * Same as findCachedView, under the name the gender tab transition listeners call.
     */
    public View _$_findCachedViewById(int resId) {
        return findCachedView(resId);
    }

    /** The gender selector's container, looked up through the view cache. */
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSelectGender() {
        return (androidx.constraintlayout.widget.ConstraintLayout) findCachedView(R.id.layoutSelectGender);
    }

    /** The frame that marks the selected gender. */
    public final android.widget.FrameLayout getFrmSelectGender() {
        return (android.widget.FrameLayout) findCachedView(R.id.frmSelectGender);
    }

    /** The "boy" option. */
    public final TextView getTxtBoy() {
        return (TextView) findCachedView(R.id.txtBoy);
    }
}
