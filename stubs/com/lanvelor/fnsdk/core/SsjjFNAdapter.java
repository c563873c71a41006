/*
 * Stand-in for the FN SDK core, which loads a channel adapter and calls it: the adapter's base
 * class with the methods FNAdapterUC overrides.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.content.Intent;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

public abstract class SsjjFNAdapter {

    public abstract boolean isSurportFunc(String funcName);

    public abstract void init(Activity activity, SsjjFNInitListener listener);

    public abstract void exit(SsjjFNExitListener exitListener);

    public abstract void showPlatformExitDialog(SsjjFNExitDialogListener exitListener);

    public abstract void login(Activity activity);

    public abstract void logout(Activity activity);

    public abstract void setUserListener(SsjjFNUserListener userListener);

    public abstract void pay(Activity activity, SsjjFNProduct productInfo, SsjjFNPayListener payListener);

    public abstract void showUserCenter(Activity activity);

    public abstract void logLoginFinish(String uid);

    public abstract void logSelectServer(String roleLevel, String userName, String serverId);

    public abstract void logEnterGame(String roleId, String roleName, String roleLevel, String serverId, String serverName);

    public abstract void logCreateRole(String roleId, String roleName, String serverId, String serverName);

    public abstract void logRoleLevel(String roleLevel, String serverId);

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    protected boolean isIn(String name, String... names) {
        for (String item : names) {
            if (item.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
