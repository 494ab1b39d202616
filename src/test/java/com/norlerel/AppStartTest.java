package com.norlerel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.api.AppContentApi;
import app.data.local.UserPreferences;
import app.data.session.SessionStore;

import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 1, the start: App starts Koin with the app's modules, and the splash moves on to the store. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Host host;

    @Before
    public void startHost() throws Exception {
        host = Host.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void appStartsKoinWithTheModulesOfEachLayer() {
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertNotNull(KoinJavaComponent.get(AppContentApi.class));
        assertNotNull(KoinJavaComponent.get(SessionStore.class));
        assertNotNull(KoinJavaComponent.get(UserPreferences.class));
    }

    @Test
    public void splashShowsItsLogoThenOpensTheStore() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView logo = splash.findViewById(R.id.imgToopLogo);
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertNotNull(logo.getDrawable());

        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
