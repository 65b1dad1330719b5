/*
 * Checks that starting the process makes the app ask for an app-open ad, and that the app carries
 * on when no ad comes back. The request is detected through the "Ads" log tag, where the ads
 * library's load writes the unit id it was asked for. The home screen must still reach RESUMED
 * afterwards.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** AppConts sets up ads, AppOpenManager and OneSignal; the process start reaches AppOpenManager. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void processStartAsksForAnAppOpenAdAndTheAppGoesOnWithout() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppConts);
        // Nothing has logged a request for this unit before the process lifecycle starts, so a
        // true result later can only come from the start below.
        assertFalse(appOpenAdRequested());

        // What a device does at process start.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Setting up the activity moves the process lifecycle to started, and
        // AppOpenManager.onStart answers that with fetchAd because it holds no ad yet.
        HomeActicity home = Robolectric.buildActivity(HomeActicity.class).setup().get();

        assertTrue(appOpenAdRequested());
        // The load fails, so appOpenAd stays null and nothing is shown over the activity.
        assertEquals(Lifecycle.State.RESUMED, home.getLifecycle().getCurrentState());
    }

    private static boolean appOpenAdRequested() {
        String unit = RuntimeEnvironment.getApplication().getString(R.string.appopen_key);
        // The banner's loadAd logs under the same tag, so a match depends on the message holding
        // the app-open unit id, not on the tag alone.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains(unit));
    }
}
