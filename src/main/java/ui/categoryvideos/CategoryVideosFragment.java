/*
 * A fragment that inflates fragment_category_videos and gets a CategoryVideosViewModel scoped to
 * itself. The owner provider returns this fragment, and the two other providers hand its
 * ViewModelStore and default factory to createViewModelLazy. The view model is made on the first
 * getViewModel call, and later calls return the same one.
 */
package ui.categoryvideos;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class CategoryVideosFragment extends BaseFragment {

    public Map<Integer,View> viewCache ;

    public final Lazy viewModel;
    public CategoryVideosFragment(){
        viewCache = new LinkedHashMap<>();
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(CategoryVideosViewModel.class),
                new ViewModelStoreProvider(ownerProvider),
                new ViewModelFactoryProvider(ownerProvider,this)
        );
    }
    @Override
    public BaseViewModel getViewModel() {
        return (CategoryVideosViewModel) viewModel.getValue();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown, so the cache keeps no View from the destroyed
        // hierarchy.
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_videos;
    }
}
