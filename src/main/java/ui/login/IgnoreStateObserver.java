package ui.login;

import androidx.lifecycle.Observer;

import app.base.Resource;

import kotlin.Unit;

/**
 * Keeps LoginViewModel.state observed for the view model's whole life; nothing else reads the
 * value, and this observer does nothing with it either.
 */
public final class IgnoreStateObserver implements Observer<Resource<Unit>> {
    public static final IgnoreStateObserver INSTANCE = new IgnoreStateObserver();

    private IgnoreStateObserver() {
    }

    @Override
    public void onChanged(Resource<Unit> resource) {
    }
}
