/*
 * Opens a fresh home screen before each test and checks where its buttons lead. The click helper
 * returns the next intent the activity started, so each button's effect is read from a single
 * intent. Link buttons are checked by action and URI, sharing by the chooser and the send intent
 * inside it, and the banner by the frame's child and visibility.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HomeActicity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(HomeActicity.class).setup().get();
    }

    private Intent click(int button) {
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void calculatorButtonsOpenTheirScreensAtOnce() {
        // The intent is there right after the click, with nothing in between the tap and the new
        // screen.
        assertEquals(BathroomTilesCal_Activity.class.getName(), click(R.id.btn_bathtile).getComponent().getClassName());
        assertEquals(InputsPlotemeasurement_Activity.class.getName(), click(R.id.btn_plotesize).getComponent().getClassName());
    }

    @Test
    public void linkButtonsOpenTheirLinks() {
        Intent privacy = click(R.id.btn_privacypolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().endsWith("privacypolicy-oneof-our-main-priorities.html"));
        Intent moreApps = click(R.id.btn_moreapps);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertTrue(moreApps.getDataString().contains("/store/apps/developer?id="));
        Intent rate = click(R.id.btn_rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // With default Robolectric settings every intent can be started, so the market: URI is the
        // one recorded.
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());

        // Share does not send directly; the ACTION_SEND intent sits inside the chooser under
        // EXTRA_INTENT.
        Intent chooser = click(R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text carries the store details link for this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + home.getPackageName()));
    }

    @Test
    public void rateOpensTheWebStorePageWithoutAStoreApp() {
        // checkActivities(true) makes starting an intent that no activity resolves fail, as on a
        // device without a store app.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName()));
        // Only the https store URL is registered to resolve, so the market: intent cannot start,
        // and the web page is expected to open instead.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());

        assertEquals(web.getData(), click(R.id.btn_rateus).getData());
    }

    @Test
    public void bannerFrameHoldsAnAdViewAndShows() {
        FrameLayout frame = home.findViewById(R.id.adds_layout);
        assertTrue(frame.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // The frame's parent is checked as well, since a hidden parent would hide the banner even
        // when the frame itself is visible.
        assertEquals(View.VISIBLE, ((View) frame.getParent()).getVisibility());
    }
}
