/*
 * View model for the children list screen. The constructor sets up two Koin-backed lazies and
 * LiveData for the list, the load state and the delete state. It attaches observers that stay on
 * those states, then builds the row listener. A delete tap opens a confirmation dialog whose
 * confirm button runs ConfirmDeleteAction. An edit tap navigates to the add-baby screen for the
 * tapped child. childList and fragmentManager are filled from outside and read by the listener, so
 * they must be set before any tap.
 */
package app.children;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.base.BaseViewModel;
import app.base.LoadingState;
import app.base.Resource;
import app.base.ResultObserver;
import app.base.ResultObserver2;
import app.ui.dialog.ActionDialogFragment;
import androidx.navigation.Navigation;

import com.norlerel.R;
import com.norlerel.domain.model.Child;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class ChildListViewModel extends BaseViewModel {

    public final Lazy accountLazy;
    public final Lazy childrenLazy;
    public ChildItemListener childItemListener;
    public MutableLiveData<List<Child>> childList;
    public FragmentManager fragmentManager;
    public MutableLiveData<Resource<List<Child>>> childrenState;
    public MutableLiveData<Resource<Integer>> deleteState;
    public Observer<Resource<List<Child>>> childrenObserver;
    public Observer<Resource<Integer>> deleteObserver;

    public ChildListViewModel(@NonNull Application application) {
        super(application);

        // SYNCHRONIZED makes each lazy run its Koin lookup at most once, even when it is first
        // read from several threads. Passing this works because the view model is itself a
        // KoinComponent.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        final KoinComponent component = this;
        final Qualifier qualifier = null;
        final Function0 definition = null;
        accountLazy = LazyKt.lazy(lazyMode, new AccountLazyInitializer(component, qualifier, definition));
        final Qualifier qualifier1 = null;
        final Function0 definition1 = null;
        childrenLazy = LazyKt.lazy(lazyMode, new ChildrenLazyInitializer(component, qualifier1, definition1));

        // childrenState starts in LoadingState, while deleteState and childList hold no value
        // until something is set.
        childrenState = new MutableLiveData<>(new LoadingState());
        deleteState = new MutableLiveData<>();
        childList = new MutableLiveData<>();

        // Each observer gets the view model and an integer. observeForever attaches them without a
        // lifecycle owner, so they receive every change until removed.
        childrenObserver = new ResultObserver(this, 4);
        deleteObserver = new ResultObserver2(this, 6);

        childrenState.observeForever(childrenObserver);
        deleteState.observeForever(deleteObserver);

        //actions
        childItemListener = new ChildItemListener() {
            @Override
            public void onDelete(int childPosition) {
                ChildListViewModel viewModel = ChildListViewModel.this;
                Intrinsics.checkNotNullParameter(viewModel, "<this>");

                // The dialog's button actions must dismiss the dialog but are built before it
                // exists. They therefore share this holder and read element only when a button is
                // pressed.
                Ref.ObjectRef<ActionDialogFragment> actionDialogRef = new Ref.ObjectRef<>();
                ActionDialogFragment actionDialog = new ActionDialogFragment(
                        "\u0628\u0644\u0647",
                        "\u0627\u0646\u0635\u0631\u0627\u0641",
                        "\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0641\u0631\u0632\u0646\u062f \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f",
                        new ConfirmDeleteAction(actionDialogRef, viewModel, childPosition),
                        new DismissDialogAction(actionDialogRef)
                );
                // Filled right after construction and before show, so the holder is set by the
                // time either button can be pressed.
                actionDialogRef.element = actionDialog;

                // fragmentManager is never assigned in this class and must be set before a delete
                // tap reaches here.
                actionDialog.show(viewModel.fragmentManager, "dialogQuestion");
            }

            @Override
            public void onEdit(int childPosition, View itemView) {
                NavController navController = Navigation.findNavController(itemView);
                // childPosition indexes the current childList value, so the list must already be
                // loaded and the position within its bounds.
                Child child = childList.getValue().get(childPosition);
                String childId = child.getId();

                // Builds the same Bundle that ActionToAddBabyFragment("true",
                // childId).getArguments() would produce, with editMode always the string "true".
                HashMap arguments = new HashMap();
                arguments.put("editMode", "true");
                // A child with no id stops navigation with an IllegalArgumentException instead of
                // opening the screen without one.
                if (childId == null) {
                    throw new IllegalArgumentException
                            ("Argument \"childId\" is marked as non-null but was passed a null value.");
                }
                arguments.put("childId", childId);
                Bundle bundle = new Bundle();
                if (arguments.containsKey("editMode")) {
                    String editMode = (String) arguments.get("editMode");
                    bundle.putString("editMode", editMode);
                }
                if (arguments.containsKey("childId")) {
                    String childId1 = (String) arguments.get("childId");
                    bundle.putString("childId", childId1);
                }
                // Navigates by action id with no NavOptions or extras, using the NavController
                // found from the tapped row's view.
                navController.navigate
                        (R.id.action_to_add_baby_fragment, bundle, null, null);
            }
        };
    }
}
