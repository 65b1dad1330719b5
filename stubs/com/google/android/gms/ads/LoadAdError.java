package com.google.android.gms.ads;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's LoadAdError. No ad server is reachable here, so every
 * load ends in {@link #noFill}.
 */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Logs the request of an ad of the given kind and unit, and gives the error it ends in. */
    public static LoadAdError noFill(String kind, String adUnitId) {
        Log.i("Ads", kind + " ad requested for " + adUnitId + ": no ad server, no ad");
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad server reachable");
    }
}
