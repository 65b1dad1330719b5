/*
 * Common base for the app's screens, giving each one a banner helper and a long toast helper.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BaseActivity extends AppCompatActivity {


    private AdView adView;


    /**
     * The ad size has to be set before loadAd. Both the container and its parent are made visible
     * here, so a layout can keep the banner slot hidden until a banner is requested.
     */
    public void showAdaptiveAds(FrameLayout frameLayout) {
        AdaptiveAds adaptiveAds = new AdaptiveAds(this);

        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.admob_key));

        frameLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.setAdSize(adaptiveAds.getAdSize());

        // Load the adView with the ad request.
        adView.loadAd(adRequest);
        frameLayout.setVisibility(View.VISIBLE);
        ((View) frameLayout.getParent()).setVisibility(View.VISIBLE);
    }


    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
