/*
 * Creates view models keyed by class canonical name, each built around a SavedStateHandle obtained
 * from SavedStateHandleController.j using the owner's registry, lifecycle and the default
 * arguments captured at construction. a checks the class and delegates to c, which builds the
 * model and tags it with its controller. b hands an existing model back to
 * SavedStateHandleController.h with the same registry and lifecycle.
 */
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public abstract class AbstractSavedStateViewModelFactory extends
        f0_2.c_2 {
    public final SavedStateRegistry mSavedStateRegistry;
    public final i_2 mLifecycle;
    public final Bundle mDefaultArgs;

    public AbstractSavedStateViewModelFactory(SavedStateRegistryOwner owner,
                                              Bundle defaultArgs) {
        mSavedStateRegistry = owner.getSavedStateRegistry();
        mLifecycle = owner.getLifecycle();
        mDefaultArgs = defaultArgs;
    }

    @Override
    public final <T extends ViewModel> T a(Class<T> modelClass) {
        // Local and anonymous classes have a null canonical name, so they are rejected before the
        // name can become the key.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be "
                    + "ViewModels");
        }
        return c(canonicalName, modelClass);
    }

    // The model is always built around the handle, whatever class was asked for.
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T c(String key, Class<T> modelClass) {
        SavedStateHandleController controller = SavedStateHandleController.j(
                mSavedStateRegistry, mLifecycle, key, mDefaultArgs);
        SavedStateHandle handle = controller.f;
        ViewModel viewmodel = new j1.i_2.c_2(handle);
        // setTagIfAbsent keeps any tag already stored under this key, so only the first controller
        // attached to a model stays.
        viewmodel.setTagIfAbsent("androidx.lifecycle.savedstate.vm.tag",
                controller);
        return (T) viewmodel;
    }

    @Override
    public void b(ViewModel viewModel) {
        SavedStateHandleController.h(viewModel, mSavedStateRegistry, mLifecycle);
    }
}
