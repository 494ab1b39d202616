/*
 * Base fragment for screens hosted by MainActivity. It inflates its data-binding layout only once,
 * binds the view model and observes messages and uiState. It also registers itself as the
 * activity's download listener while its view exists. onAttach stores the activity, onCreate
 * caches the view model, onCreateView inflates on the first call only, and onViewCreated binds and
 * takes the activity's download service. onDestroyView removes the forever observer, gives up the
 * listener slot only if it still holds it, and clears the view lookup cache. The download
 * callbacks are empty here, so subclasses override the ones they need.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.dialog.LoadingDialogFragment;

import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.services.download.DownloadService;

import common.DownloadProgressListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class is the base fragment
 * Components that bind a layout to a view model extend [BaseFragment]
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment implements DownloadProgressListener
{

    public static final int LAYOUT_ID;
    /**
     * Set on the first onCreateView, so later view recreations return the same root and binding.
     */
    public boolean inflated;
    public View rootView;

    public T viewDataBinding;

    public LoadingDialogFragment loadingDialog;

    public MainActivity mainActivity;
    public V cachedViewModel;
    public Observer<Object> viewStateObserver = new ResultObserver(this, 2);
    public DownloadService downloadService;
    /**
     * Cache for findCachedViewById, keyed by view id; emptied in onDestroyView.
     */
    public Map<Integer, View> viewsById;

    static
    {
        LAYOUT_ID = 0;
    }

    @Override
    public void onDownloadProgress(DownloadService.DownloadProgressModel model)
    {
    }

    @Override
    public void onDownloadStarted(String downloadId) { }
    @Override
    public void onDownloadStopped(String downloadId) { }
    @Override
    public void onDownloadError(String downloadId) { }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The cast requires a MainActivity host; the stored reference backs getMainActivity.
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated only once and reused when the view is recreated
        if (!this.inflated)
        {
            this.inflated = true;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
            viewDataBinding = (T) binding;
            this.rootView = binding.getRoot();
        }

        V viewModel = this.cachedViewModel;
        // Runs on every onCreateView, including reuse, so each new view lifecycle gets its own
        // observer.
        viewModel.messages.observe(this.getViewLifecycleOwner(), new ResultObserver2(this, 2));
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
        this.getViewModel().uiState.observeForever(this.viewStateObserver);
        // The activity holds one listener, so the fragment whose view was created last receives
        // download events.
        this.getMainActivity().downloadProgressListener = this;
        // Copies the activity's service reference at this point; a later change in the activity is
        // not seen here.
        this.downloadService = this.getMainActivity().downloadService;
    }

    public BaseFragment()
    {
        this.viewsById = new LinkedHashMap<>();
    }

    public void clearViewCache()
    {
        this.viewsById.clear();
    }

    /**
     * Looks a view up in the root view once and keeps it in viewsById until the view is
     * destroyed. Returns null before the view exists or when the id is not in it.
     */
    public View findCachedViewById(int id)
    {
        Map<Integer, View> map = this.viewsById;
        View view = map.get(id);
        if (view == null)
        {
            View root = getView();
            if (root == null)
            {
                return null;
            }
            view = root.findViewById(id);
            if (view == null)
            {
                return null;
            }
            // Only found views are stored, so a missing id is searched again on every call.
            map.put(id, view);
        }
        return view;
    }

    public abstract V getViewModel();

    public abstract int getLayoutId();

    public final MainActivity getMainActivity()
    {
        return this.mainActivity;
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
        this.getViewModel().uiState.removeObserver(this.viewStateObserver);
        // The check keeps a fragment from clearing a listener that another fragment registered
        // after it.
        if (this.getMainActivity().downloadProgressListener == this)
        {
            this.getMainActivity().downloadProgressListener = null;
        }
        clearViewCache();
    }
}
