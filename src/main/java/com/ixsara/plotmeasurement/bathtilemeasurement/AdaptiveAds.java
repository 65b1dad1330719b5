/*
 * Works out an anchored adaptive banner size that spans the full screen width in the current
 * orientation, for callers that build banner views.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.AdSize;

public class AdaptiveAds {
    Context context;
    public AdaptiveAds(Context context) {
        this.context=context;
    }

    public AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Dividing pixels by density gives the width in dp, and the cast truncates it; for
        // example, 1080 px at density 2.625 is 411.43, so 411 dp is requested.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
