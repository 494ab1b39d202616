/*
 * Bottom sheet where the user picks an avatar image, with the choice handed back through the
 * previous back stack entry. In onAttach, navigation arguments read through ArgumentsProvider
 * decide which avatar list the AvatarViewModel holds and which item starts selected. The selected
 * flags then live on the ViewModel's AvatarItem objects. On dismiss the sheet reads that list
 * again and writes a string under "imgProfile" into the previous entry's SavedStateHandle. The
 * ViewModel is scoped to this fragment through OwnerProvider and is only built on the first
 * getViewModel call.
 */
package com.norlerel.app.ui.feature.selectImageAvatar;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import app.databinding.BaseItemBinding;

import com.norlerel.R;

import app.binding.BindingAdapters;

import app.avatar.AvatarItem;
import app.avatar.SelectImageAvatarBottomSheetArgs;
import app.avatar.AvatarViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.base.BaseBottomSheetFragment;
import app.base.ResultObserver;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SelectImageAvatarBottomSheet extends BaseBottomSheetFragment<BaseItemBinding, AvatarViewModel> {

    public static final int DEFAULT_STATE;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Builds SelectImageAvatarBottomSheetArgs from the bundle ArgumentsProvider returns on the
     * first getValue call. If the fragment has no arguments at that point, the read throws.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectImageAvatarBottomSheetArgs.class), new ArgumentsProvider(this));

    /**
     * Set in the constructor, but the AvatarViewModel itself is only created on the first
     * getValue, through the store and factory providers.
     */
    public final Lazy viewModelLazy;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Fills the avatar list for the requested avatar type and marks the preselected avatar.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        AvatarViewModel viewModel = getViewModel();
        SelectImageAvatarBottomSheetArgs args = (SelectImageAvatarBottomSheetArgs) this.navArgs.getValue();
        Objects.requireNonNull(viewModel);
        viewModel.args = args;

        Object obj = null;
        // The "mother" type gets four fixed avatars and takes its preselection from the use case's
        // stored image id, not from args.selectedImage. Every other type gets seven avatars and
        // uses args.selectedImage.
        if (Intrinsics.areEqual(args.getAvatarType(), "mother")) {
            viewModel.avatarItems = BindingAdapters.varargAsArrayList(new AvatarItem[]{new AvatarItem(R.drawable.avatar7, false, 2), new AvatarItem(R.drawable.avatar8, false, 2), new AvatarItem(R.drawable.avatar9, false, 2), new AvatarItem(R.drawable.avatar10, false, 2)});
            // A negative stored id means no preselection, so every item keeps selected = false.
            if (viewModel.getAvatarUseCase().getSelectedImageId() < 0) {
                return;
            }
            // Linear search for the first item whose drawable id equals the stored id; if nothing
            // matches, obj stays null and no item is marked.
            Iterator it = viewModel.avatarItems.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (((AvatarItem) next).image == viewModel.getAvatarUseCase().getSelectedImageId()) {
                    obj = next;
                    break;
                }
            }
            AvatarItem avatarItem = (AvatarItem) obj;
            if (avatarItem == null) {
                return;
            }
            avatarItem.selected = true;
            return;
        }

        viewModel.avatarItems = BindingAdapters.varargAsArrayList(new AvatarItem[]{new AvatarItem(R.drawable.avatar0, false, 2), new AvatarItem(R.drawable.avatar1, false, 2), new AvatarItem(R.drawable.avatar2, false, 2), new AvatarItem(R.drawable.avatar3, false, 2), new AvatarItem(R.drawable.avatar4, false, 2), new AvatarItem(R.drawable.avatar5, false, 2), new AvatarItem(R.drawable.avatar6, false, 2)});
        // selectedImage is a string, and the literal text "null" (not a null reference) means no
        // preselection. Any other value must be a decimal integer, or parseInt throws
        // NumberFormatException.
        if (Intrinsics.areEqual(args.getSelectedImage(), "null")) {
            return;
        }
        String selectedImage = args.getSelectedImage();
        Intrinsics.checkNotNullExpressionValue(selectedImage, "selectImageAvatarBottomSheetArgs.selectedImage");
        // Negative values also mean no selection and leave every flag false.
        if (Integer.parseInt(selectedImage) < 0) {
            return;
        }
        Iterator it2 = viewModel.avatarItems.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            Object next2 = it2.next();
            String selectedImage2 = args.getSelectedImage();
            Intrinsics.checkNotNullExpressionValue(selectedImage2, "selectImageAvatarBottomSheetArgs.selectedImage");
            // The string is parsed again for each item compared. The first match sets obj and ends
            // the loop, so at most one item becomes selected.
            if (((AvatarItem) next2).image == Integer.parseInt(selectedImage2)) {
                obj = next2;
                break;
            }
        }
        AvatarItem avatarItem2 = (AvatarItem) obj;
        if (avatarItem2 == null) {
            return;
        }
        avatarItem2.selected = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache when the view is destroyed drops references to views of the old
        // hierarchy.
        viewCache.clear();
    }

    /**
     * Hands the chosen avatar back to the previous screen under "imgProfile".
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        String valueOf;
        SavedStateHandle savedStateHandle;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Only two kinds of value reach the handle: the literal "mother" for the mother type,
        // whatever item is selected, or the selected drawable id as text for any other type.
        if (Intrinsics.areEqual(((SelectImageAvatarBottomSheetArgs) this.navArgs.getValue()).getAvatarType(), "mother")) {
            NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
            // With no previous back stack entry there is nowhere to deliver the result, so nothing
            // is written.
            if (backStackEntry == null) {
                return;
            }
            savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle == null) {
                return;
            } else {
                valueOf = "mother";
            }
        } else {
            // Finds the first item flagged selected; if none is flagged, avatarItem stays null.
            Iterator it = getViewModel().avatarItems.iterator();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next2 = it.next();
                if (((AvatarItem) next2).selected) {
                    next = next2;
                    break;
                }
            }
            AvatarItem avatarItem = (AvatarItem) next;
            NavBackStackEntry backStackEntry2 = FragmentKt.findNavController(this).getPreviousBackStackEntry();
            if (backStackEntry2 == null) {
                return;
            }
            savedStateHandle = backStackEntry2.getSavedStateHandle();
            if (savedStateHandle == null) {
                return;
            }
            // The ternary yields a boxed Integer or null, so the Object overload of String.valueOf
            // is used. For example, a selected id of 42 becomes "42", and no selection becomes the
            // text "null".
            valueOf = String.valueOf(avatarItem != null ? Integer.valueOf(avatarItem.image) : null);
        }
        // The previous screen reads the value from its own back stack entry's SavedStateHandle
        // under this same key.
        savedStateHandle.set("imgProfile", valueOf);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The observer is bound to the view lifecycle owner, so it stops when the view is
        // destroyed and is attached again if the view is recreated.
        getViewModel().loadingEvent.observe(getViewLifecycleOwner(), new ResultObserver(this, 9));
    }

    public SelectImageAvatarBottomSheet() {
        super();
        OwnerProvider ownerProducer = new OwnerProvider(this);
        // OwnerProvider returns this sheet, so both the ViewModelStore and the default factory are
        // the sheet's own, and the ViewModel lives as long as the sheet's store.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AvatarViewModel.class), new ViewModelStoreProvider(ownerProducer), new ViewModelFactoryProvider(ownerProducer, this));
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_image_avatar_bottom_sheet;
    }

    @Override
    public AvatarViewModel getViewModel() {
        // The first call creates the AvatarViewModel; later calls return the same instance from
        // the fragment's store.
        return (AvatarViewModel) this.viewModelLazy.getValue();
    }
}
