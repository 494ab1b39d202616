/*
 * Robolectric tests of the splash screen. Each test starts a Host before it runs and stops it
 * afterwards. The test builds SplashActivity, advances the main looper's clock by 2600 ms, and
 * then checks that MainActivity is the next activity started.
 */
package com.norlerel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.norlerel.app.ui.main.MainActivity;
import com.norlerel.app.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: the splash shows its logo and moves on to the store. */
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
    public void splashShowsItsLogoThenOpensTheStore() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView logo = splash.findViewById(R.id.imgToopLogo);
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertNotNull(logo.getDrawable());

        // Nothing has started before the clock moves, so the hand-off to MainActivity is timed on
        // the main looper and does not happen during setup.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The splash made again (the screen turned) moves on to the store once. */
    @Test
    public void aSplashMadeAgainOpensTheStoreOnce() {
        // The first instance is recreated before any time has passed, so both instances had a
        // pending hand-off.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2600));
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A null second entry shows that only one start was recorded after recreation, not one per
        // instance.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
