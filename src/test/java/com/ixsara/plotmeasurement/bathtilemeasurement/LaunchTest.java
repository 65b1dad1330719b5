/*
 * Resolves the launcher intent from the package manager and checks that it names the splash. It
 * then builds the splash from that intent and checks that Back is consumed there. Next it polls
 * every 100 ms, for up to 10 seconds, until the splash starts another activity. It waits with real
 * sleeps rather than by advancing the looper.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does, and follows the splash to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensSplashThenHome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppConts);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());

        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();
        // A true return means the splash handles Back itself instead of letting it close the
        // screen.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        Intent next = null;
        // The loop runs at most 100 polls of 100 ms and stops at the first started intent.
        for (int waited = 0; next == null && waited < 10_000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // This is null only when the full 10 seconds pass with nothing started.
        assertNotNull("the splash opened nothing", next);
        assertEquals(HomeActicity.class.getName(), next.getComponent().getClassName());
        // The splash is finishing once it has handed off to home.
        assertTrue(splash.isFinishing());

        HomeActicity home = Robolectric.buildActivity(HomeActicity.class, next).setup().get();
        // Home is built from the splash's intent, and its action bar title must be the app name.
        assertEquals(app.getString(R.string.app_name), home.getSupportActionBar().getTitle());
    }
}
