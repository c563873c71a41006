/*
 * Stand-in for the FN SDK core's splash screen: it only logs that the splash was asked for.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.util.Log;

public class SsjjFNSplashManager {

    public static final String TAG = "SsjjFNSplashManager";

    public static void showSplash(Activity activity) {
        Log.i(TAG, "showSplash");
    }
}
