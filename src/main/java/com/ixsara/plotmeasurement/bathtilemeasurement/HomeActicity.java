/*
 * Home screen that routes its buttons to the app's two calculators, a privacy page, the
 * developer's store listing, the rating page and a share sheet. The two calculator buttons first
 * record the target screen in mclass, then show an interstitial if one is held; the target opens
 * from the ad's dismissal or failure callback, or at once if no ad is held. A new ad is requested
 * every time the screen resumes, so coming back from a calculator makes one available again.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HomeActicity extends BaseActivity {
    private InterstitialAd mInterstitialAd;
    /**
     * Target activity of the last calculator button pressed. It must be set before
     * showInterstitial runs, because the ad callbacks read it only when the ad closes.
     */
    Class mclass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_acticity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FrameLayout frameLayout = findViewById(R.id.adds_layout);
        showAdaptiveAds(frameLayout);
    }

    public void onHomeButtonClick(View view) {
        // Only these six ids are handled; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.btn_bathtile:
                mclass = BathroomTilesCal_Activity.class;
                showInterstitial();
                break;
            case R.id.btn_plotesize:
                mclass = InputsPlotemeasurement_Activity.class;
                showInterstitial();
                break;
            case R.id.btn_privacypolicy:
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-blog.example/2017/12/privacypolicy-oneof-our-main-priorities.html"));
                startActivity(browse);
                break;
            case R.id.btn_moreapps:
                Intent browser = new Intent(Intent.ACTION_VIEW);
                browser.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper"));
                startActivity(browser);
                break;
            case R.id.btn_rateus:
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The market: scheme targets an installed store app directly.
                i.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No store app: the store's web page takes the rating instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.btn_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                // The subject is the app name and the text carries the store listing for this
                // package; createChooser makes the system ask for a target app each time.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Choose one"));
                break;
        }
    }

    /**
     * Each call starts a fresh asynchronous load and, once the ad has loaded, replaces any ad
     * still held.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(HomeActicity.this, getResources().getString(R.string.interstitialad_key), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // Both the dismissal and the show-failure callbacks clear the ad before
                        // moving on, so a held ad is shown at most once; the next one arrives with
                        // a later onResume.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                beginSecondActivity(mclass);

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                beginSecondActivity(mclass);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // With no ad held, the next calculator button opens its screen directly.
                        mInterstitialAd = null;
                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means a new ad is requested on first display and
        // each time the user comes back to this screen.
        loadAd();

    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(HomeActicity.this);
        } else {
            beginSecondActivity(mclass);

        }
    }

    /**
     * The raw Class parameter lets one method open either calculator. mclass cannot be null here
     * from the shown callers, since each calculator case sets it before showInterstitial runs.
     */
    private void beginSecondActivity(Class cl) {
        startActivity(new Intent(this, cl));

    }
}
