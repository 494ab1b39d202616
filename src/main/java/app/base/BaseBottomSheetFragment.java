/*
 * Base bottom sheet that inflates the subclass's data-binding layout, binds the view model under
 * BR.viewModel and observes its two LiveData streams. Call order matters: onCreate caches the view
 * model, onCreateView inflates and observes messages, and onViewCreated binds and starts observing
 * uiState. The messages observer follows the view lifecycle and stops by itself. The uiState
 * observer uses observeForever, so onDestroyView must remove it, or it would keep receiving
 * updates with no view.
 */
package app.base;

import com.norlerel.BR;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.ui.dialog.LoadingDialogFragment;

import com.norlerel.app.ui.main.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseBottomSheetFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BottomSheetDialogFragment
{
    public static final int LAYOUT_ID;
    public View rootView;

    public T viewDataBinding;

    public LoadingDialogFragment loadingDialog;
    public V cachedViewModel;
    /**
     * A single observer instance, so onDestroyView can remove exactly the one added in
     * onViewCreated.
     */
    public Observer<Object> viewStateObserver = new ResultObserver2(this, 0);
    public Map<Integer, View> viewCache2;

    static
    {
        LAYOUT_ID = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        viewDataBinding = (T) binding;
        View root = binding.getRoot();
        this.rootView = root;

        // cachedViewModel is set in onCreate, which runs before onCreateView, so it is not null here.
        V viewModel = this.cachedViewModel;
        // A fresh observer is added for each view, tied to the view lifecycle so it detaches when
        // the view is destroyed.
        viewModel.messages.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 0));
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        T binding = viewDataBinding;
        V viewModel = this.cachedViewModel;
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.executePendingBindings();
        // Reads the view model through getViewModel, so it must return the same instance cached in
        // onCreate for the removal in onDestroyView to match.
        this.getViewModel().uiState.observeForever(this.viewStateObserver);
    }

    public BaseBottomSheetFragment()
    {
        viewCache2 = new LinkedHashMap<>();
    }

    public void clearViewCache()
    {
        viewCache2.clear();
    }

    public abstract V getViewModel();

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The cast requires the host to be MainActivity and throws ClassCastException for any
        // other host.
        MainActivity activity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.cachedViewModel = this.getViewModel();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Removes the forever observer after super.onDestroyView, then empties the view cache.
        this.getViewModel().uiState.removeObserver(this.viewStateObserver);
        this.clearViewCache();
    }
}
