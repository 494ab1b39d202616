package com.norlerel.app.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.PickerBaseBinding;

import com.norlerel.R;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.login.EditorActionListener;
import ui.login.PhoneInputWatcher;
import ui.login.LoginViewModel;

import app.base.BaseFragment;
import app.home.NavigationClickListener;
import app.children.MultiActionClickListener;
import app.dispatch.ResultCallback;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

/**
 * Phone number entry screen with confirm and back buttons, whose view model is scoped to this
 * fragment.
 */
public final class GetMobileFragment extends BaseFragment<PickerBaseBinding, LoginViewModel> {

    public static final int DEFAULT_STATE;

    /** The same companion constant under the name the click listeners read; always 0. */
    public static final int DEFAULT_POSITION = 0;

    public final Lazy viewModelLazy;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ActivityResultLauncher<String> resultLauncher;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Looks a view up in the root view once and keeps it in the cache.
     */
    public View findCachedViewById(int id) {

        // Returns null before the view exists or after it is gone; found views are cached per id
        // until the view is destroyed.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(id, view);
        }
        return view;
    }

    /**
     * Same as findCachedViewById, under the name the confirm-button listener calls.
     */
    public View findViewCached(int id) {
        return findCachedViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared so a recreated view never gets views from the destroyed hierarchy.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listeners below dereference the lookups directly, so each id must exist in the
        // layout or this throws NullPointerException.
        super.onViewCreated(view, bundle);

        ((TextView) findCachedViewById(R.id.btnConfirm)).setOnClickListener(new MultiActionClickListener(this, 13));
        ((AppCompatImageView) findCachedViewById(R.id.btnBack)).setOnClickListener(NavigationClickListener.backInstance);
        ((EditText) findCachedViewById(R.id.edtTxtPhoneNumber)).setOnEditorActionListener(new EditorActionListener(this, 0));
        // A mutable holder shared with the watcher; it starts out null.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        ((EditText) findCachedViewById(R.id.edtTxtPhoneNumber)).addTextChangedListener(new PhoneInputWatcher(objectRef, this, findCachedViewById(R.id.edtTxtPhoneNumber)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_get_mobile;
    }

    @Override
    public LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelLazy.getValue();
    }

    public GetMobileFragment() {
        super();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(fragmentProvider), new ViewModelFactoryProvider(fragmentProvider, this));
        // The launcher is registered in the constructor because activity result launchers must be
        // registered before the fragment reaches STARTED.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 11));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…(edtTxtPhoneNumber)\n    }");
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
