package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK, which no registry here serves. There is no push server: it
 * keeps the settings that it is handed.
 */
public class OneSignal {
    private static Context appContext;
    private static String appId;
    private static boolean unsubscribeWhenNotificationsAreDisabled;
    private static boolean inAppMessagesPaused;
    private static boolean locationShared = true;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
        unsubscribeWhenNotificationsAreDisabled = set;
    }

    public static void pauseInAppMessages(boolean pause) {
        inAppMessagesPaused = pause;
    }

    public static void setLocationShared(boolean enable) {
        locationShared = enable;
    }
}
