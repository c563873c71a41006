/*
 * Starts a background thread that sends the uid, server id, server name and role id to the FN
 * server's /submitRole path, so that server submits the role data. The outcome is only logged; the
 * caller never learns it.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.lanvelor.fnsdk.core.LogUtil;

/**
 * Asks the FN server to submit the role data itself (FNConfigUC.isSubmitRoleInfoByServer).
 */
public class RoleHelper {

    public static void sendRoleInfo(Activity activity, final String uid, final String serverId,
                                    final String serverName, final String roleId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.i("sendRoleInfo succ: " + UCSDK.request("/submitRole", "uid", uid,
                            "serverId", serverId, "serverName", serverName, "roleId", roleId));
                } catch (Exception e) {
                    LogUtil.e("sendRoleInfo fail: " + e);
                }
            }
        }).start();
    }
}
