/*
 * Base dialog fragment with the same flow as the bottom sheet base. onCreate caches the view
 * model, onCreateView inflates the layout from getLayoutId and observes messages on the view
 * lifecycle, and onViewCreated binds the model under BR.viewModel and observes uiState forever.
 * Because observeForever ignores lifecycles, onDestroyView removes that observer before the view
 * goes away.
 */
package app.base;

import com.norlerel.BR;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.ui.dialog.LoadingDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base dialog fragment that inflates its layout and binds it to the view model.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends DialogFragment
{

    public static final int LAYOUT_ID;
    public View rootView;

    public T viewDataBinding;

    public LoadingDialogFragment loadingDialog;
    public V cachedViewModel;
    /**
     * Kept in a field so the same instance can be passed to both observeForever and
     * removeObserver.
     */
    public Observer<Object> viewStateObserver = new ResultObserver2(this, 1);
    public Map<Integer, View> viewCache4;

    static
    {
        LAYOUT_ID = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewDataBinding = (T) binding;
        View root = binding.getRoot();
        this.rootView = root;

        // cachedViewModel is set in onCreate, which runs before onCreateView, so it is not null here.
        V viewModel = this.cachedViewModel;
        // Each created view gets a new messages observer, which is dropped when the view lifecycle
        // ends.
        viewModel.messages.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 1));
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        T binding = viewDataBinding;
        V viewModel = this.cachedViewModel;
        // Bindings run at once, so the first frame already shows view model values.
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.executePendingBindings();
        this.getViewModel().uiState.observeForever(this.viewStateObserver);
    }

    public BaseDialogFragment()
    {
        viewCache4 = new LinkedHashMap<>();
    }

    public void clearViewCache()
    {
        viewCache4.clear();
    }

    public abstract V getViewModel();

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.cachedViewModel = this.getViewModel();
    }

    @Override
    public void onDestroyView()
    {
        // Unlike the bottom sheet base, the observer is removed before super.onDestroyView runs.
        this.getViewModel().uiState.removeObserver(this.viewStateObserver);
        super.onDestroyView();
        this.clearViewCache();
    }
}
