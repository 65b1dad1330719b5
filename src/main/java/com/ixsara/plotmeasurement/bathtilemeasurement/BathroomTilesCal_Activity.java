/*
 * Collects five bathroom measurements and passes them on to the result screen. An interstitial is
 * requested once, when the screen is created. Pressing calculate validates the fields, then either
 * shows that ad and continues from its dismissal or failure callback, or goes straight on when no
 * ad is held. The inputs travel as raw strings and are parsed only on the result screen.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class BathroomTilesCal_Activity extends BaseActivity {
    /**
     * Holds a loaded ad that has not been shown yet. It is cleared after the ad shows or fails,
     * and loadAd runs only from onCreate, so later calculations on the same screen open the
     * results without an ad.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Each field feeds one extra in beginSecondActivity; edt_bathdoor goes into "doorwidth" and
     * edt_battiles into "bathtilehight".
     */
    EditText edt_bathdoorhight, edt_bathdoor, edt_battiles, edt_bathlenght, edt_bathwidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bathroom_tiles_cal);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        edt_bathdoorhight = findViewById(R.id.edt_bathdoorhight);
        edt_bathdoor = findViewById(R.id.edt_bathdoor);
        edt_battiles = findViewById(R.id.edt_battiles);
        edt_bathlenght = findViewById(R.id.edt_bathlenght);
        edt_bathwidth = findViewById(R.id.edt_bathwidth);

        // Requesting the ad here lets it load while the user types; if it has not arrived by the
        // first click, showInterstitial skips it.
        loadAd();
        FrameLayout frameLayout = findViewById(R.id.adds_layout);
        showAdaptiveAds(frameLayout);
    }

    public void onTilescalculate(View view) {
        // Only empty text and the exact text "0" are rejected here; values such as "0.0" or "00"
        // pass on to the result screen unchanged.
        if (edt_bathdoorhight.getText().toString().equals("") || edt_bathdoor.getText().toString().equals("") || edt_battiles.getText().toString().equals("") || edt_bathlenght.getText().toString().equals("") || edt_bathwidth.getText().toString().equals("")) {
            Toast.makeText(this, "Please Fill all fields", Toast.LENGTH_SHORT).show();
        } else if (edt_bathdoorhight.getText().toString().equals("0") || edt_bathdoor.getText().toString().equals("0") || edt_battiles.getText().toString().equals("0") || edt_bathlenght.getText().toString().equals("0") || edt_bathwidth.getText().toString().equals("0")) {
            Toast.makeText(this, "size must be greater than zero", Toast.LENGTH_SHORT).show();
        } else {
            // The result screen opens after the ad is dismissed or fails to show, or at once when
            // no ad is loaded.
            showInterstitial();
        }
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, and mInterstitialAd stays null until onAdLoaded runs in a
        // later callback.
        InterstitialAd.load(BathroomTilesCal_Activity.this, getResources().getString(R.string.interstitialad_key), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // The callback is attached before the ad can be shown, so both dismissal
                        // and show failure lead on to the results; nothing else opens them once an
                        // ad is showing.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                beginSecondActivity();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                beginSecondActivity();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves no ad, so the next calculation goes straight to the
                        // results.
                        mInterstitialAd = null;
                    }

                });
    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(BathroomTilesCal_Activity.this);
        } else {
            beginSecondActivity();

        }
    }

    /**
     * Reads the fields at the moment it runs, which after an ad is when the ad closes, not when
     * calculate was pressed.
     */
    private void beginSecondActivity() {
        startActivity(new Intent(this, BathTileCal_detai_Activity.class)
                .putExtra("doorhight", edt_bathdoorhight.getText().toString())
                .putExtra("doorwidth", edt_bathdoor.getText().toString())
                .putExtra("bathtilehight", edt_battiles.getText().toString())
                .putExtra("bathlenght", edt_bathlenght.getText().toString())
                .putExtra("bathwidth", edt_bathwidth.getText().toString()));

    }
}
