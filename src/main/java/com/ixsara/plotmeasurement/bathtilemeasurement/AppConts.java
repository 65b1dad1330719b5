/*
 * Sets up process-wide services when the app starts: multidex support at attach time, then the
 * Mobile Ads SDK, an app-open ad manager and OneSignal push settings in onCreate. The manager is
 * kept in a static field, so one instance stays reachable for the life of the process.
 */
package com.ixsara.plotmeasurement.bathtilemeasurement;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;
import com.ixsara.plotmeasurement.bathtilemeasurement.appopenads.AppOpenManager;

public class AppConts extends Application {
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // The completion callback is empty, so nothing here waits for the SDK to finish starting.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) { }
                });
        appOpenManager = new AppOpenManager(this);

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
        OneSignal.pauseInAppMessages(true);
        OneSignal.setLocationShared(false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs at attach, before onCreate, so classes outside the main dex are loadable by the
        // time any startup code uses them.
        MultiDex.install(base);
        super.attachBaseContext(base);
    }
}
