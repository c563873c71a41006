/*
 * Stand-in for the FN SDK core's report manager: each report writes its name and arguments to
 * android.util.Log, and getOrderId answers with a fresh order id before it returns.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;

import java.util.Arrays;
import java.util.UUID;

public class SsjjFNLogManager {

    public static final String TAG = "SsjjFNLogManager";

    private static final SsjjFNLogManager mInstance = new SsjjFNLogManager();

    public static SsjjFNLogManager getInstance() {
        return mInstance;
    }

    private void log(String name, Object... args) {
        Log.i(TAG, name + " " + Arrays.toString(args));
    }

    public void logAppOpen(Activity activity) {
        log("logAppOpen", activity);
    }

    public void logBeforeLogin() {
        log("logBeforeLogin");
    }

    public void getOrderId(String uid, String serverId, String price, String callbackInfo, SsjjFNOrderListener listener) {
        log("getOrderId", uid, serverId, price, callbackInfo);
        Bundle values = new Bundle();
        values.putString("orderId", UUID.randomUUID().toString().replace("-", ""));
        listener.onCompleted(values);
    }

    public void logLoginFinish(String uid) {
        log("logLoginFinish", uid);
    }

    public void logSelectServer(String roleLevel, String uid, String userName, String serverId) {
        log("logSelectServer", roleLevel, uid, userName, serverId);
    }

    public void logCreateRole(String roleName, String uid, String serverId) {
        log("logCreateRole", roleName, uid, serverId);
    }

    public void logRoleLevel(String roleLevel, String uid, String serverId) {
        log("logRoleLevel", roleLevel, uid, serverId);
    }
}
