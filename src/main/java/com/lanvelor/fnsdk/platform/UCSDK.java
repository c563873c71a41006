/*
 * Builds GET requests from FNConfigUC.fnServerUrl, a path and query pairs, and reads the FN
 * server's JSON answers. request does the blocking HTTP work and turns a nonzero code into an
 * exception. getPaySign and getRoleInfo each call request on a new thread and hand the result to
 * their listener through runOnUiThread. RoleHelper calls request directly from its own thread.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Asks the FN server (FNConfigUC.fnServerUrl) for pay signs and role info. Each request runs off
 * the UI thread and its answer comes back on the UI thread.
 */
public class UCSDK {

    private static UCSDK mInstance;

    public interface RoleInfoListener {
        void onSucceed(JSONObject userinfo);

        void onFailed(String msg);
    }

    public static synchronized UCSDK getInstance() {
        if (mInstance == null) {
            mInstance = new UCSDK();
        }
        return mInstance;
    }

    /**
     * Asks the FN server for one path with the given name and value pairs, and returns its JSON
     * answer when its code is 0. A refusal throws an exception with the server's message.
     */
    static JSONObject request(String path, String... fields) throws Exception {
        StringBuilder url = new StringBuilder(FNConfigUC.fnServerUrl).append(path);
        // fields alternates names and values, so its length must be even. Null values are sent as
        // empty strings. For example, ("/paySign", "amount", "6", "grade", null) gives
        // "/paySign?amount=6&grade=".
        for (int i = 0; i < fields.length; i += 2) {
            url.append(i == 0 ? "?" : "&").append(fields[i]).append("=")
                    .append(URLEncoder.encode(fields[i + 1] == null ? "" : fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        // getInputStream throws an IOException on an HTTP error status, so such an answer fails
        // here before the code check.
        try (InputStream in = connection.getInputStream()) {
            // The "\\A" delimiter makes next() return the whole body as one token. An empty body
            // throws NoSuchElementException.
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // getInt throws a JSONException when the answer has no code, so that case also fails.
            if (json.getInt("code") != 0) {
                throw new Exception(json.optString("msg"));
            }
            return json;
        } finally {
            connection.disconnect();
        }
    }

    public void getPaySign(final Activity activity, final String roleId, final String roleName, final String grade,
                           final String amount, final String serverId, final String orderId, final String accountId,
                           final String callbackInfo, final SsjjFNListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // On success the listener gets 0 with the sign as its message. On any failure it
                // gets 1 with the exception's message. The third argument is always null.
                int result = 0;
                String msg;
                try {
                    msg = request("/paySign", "roleId", roleId, "roleName", roleName, "grade", grade,
                            "amount", amount, "serverId", serverId, "cpOrderId", orderId, "accountId", accountId,
                            "callbackInfo", callbackInfo, "notifyUrl", FNConfigUC.notifyUrl).getString("sign");
                } catch (Exception e) {
                    LogUtil.e("getPaySign fail: " + e);
                    result = 1;
                    // String.valueOf turns an exception without a message into the text "null"
                    // rather than a null message.
                    msg = String.valueOf(e.getMessage());
                }
                final int fResult = result;
                final String fMsg = msg;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCallback(fResult, fMsg, null);
                    }
                });
            }
        }).start();
    }

    public void getRoleInfo(final Activity activity, final String uid, final String serverId, final String roleId,
                            final RoleInfoListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // role stays null on any failure, and that selects onFailed. getJSONObject throws
                // when data is missing, so onSucceed only ever gets a non-null object.
                JSONObject role = null;
                String msg = null;
                try {
                    role = request("/roleInfo", "uid", uid, "serverId", serverId, "roleId", roleId).getJSONObject("data");
                } catch (Exception e) {
                    msg = "getRoleInfo fail: " + e.getMessage();
                }
                final JSONObject fRole = role;
                final String fMsg = msg;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fRole != null) {
                            listener.onSucceed(fRole);
                        } else {
                            listener.onFailed(fMsg);
                        }
                    }
                });
            }
        }).start();
    }
}
