/*
 * Splash activity. onCreate picks the theme from AppSessionState.kidsMode, sets the splash layout
 * and schedules a DelayedSplashNavigation on a main-thread handler 2500 ms later. Each onResume
 * posts a SplashLogoRunnable to the logo image view. onDestroy cancels the pending navigation so
 * it cannot run after the activity is gone.
 */
package com.norlerel.app.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norlerel.R;

import app.base.BaseActivity;
import com.norlerel.app.state.AppSessionState;
import splash.DelayedSplashNavigation;
import splash.SplashLogoRunnable;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class SplashActivity extends BaseActivity {

    public Map<Integer, View> cachedViews = new LinkedHashMap<Integer, View>();

    private final Handler splashHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept so that onDestroy can remove this exact instance from the handler queue.
     */
    private Runnable splashNavigation;

    // Looks a view up once and caches it by id
    @Nullable public View findCachedViewById(int id) {
        Map<Integer, View> cache = cachedViews;

        View view = cache.get(id);
        if (view == null) {

            // Goes through the AppCompat delegate; before setContentView this finds nothing and
            // returns null, which is not cached.
            view = getDelegate().findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so inflated views take the chosen theme: kidsMode true gives
        // AppTheme, and false gives AppThemeMotherMode.
        setTheme(AppSessionState.kidsMode ?
                R.style.AppTheme : R.style.AppThemeMotherMode);
        setContentView(R.layout.activity_splash);
        splashNavigation = new DelayedSplashNavigation(this, 0);
        splashHandler.postDelayed(splashNavigation, 2500L);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatImageView)this.findCachedViewById(R.id.imgToopLogo))
                .post(new SplashLogoRunnable(this, 0));
    }

    @Override
    public void onDestroy() {
        // Done before super; if the navigation has already run, nothing is removed.
        splashHandler.removeCallbacks(splashNavigation);
        super.onDestroy();
    }
}
