/*
 * Stand-in for the channel's game SDK (a sign-in and billing service). It logs each call with its
 * SDKParams and answers through events: each registered receiver's @Subscribe methods of the
 * event's number get it, with the event's argument where the method takes one. It never takes a
 * payment: every pay answers unpaid, unless a test's own call to setNextPayPaid makes the next one
 * answer paid.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RenvoLia {

    public static final String TAG = "RenvoLia";

    private static RenvoLia mInstance;

    private final List<SDKEventReceiver> mReceivers = new ArrayList<>();
    private boolean mInited;
    private String mSid;
    private boolean mNextPayPaid;

    public static synchronized RenvoLia defaultSdk() {
        if (mInstance == null) {
            mInstance = new RenvoLia();
        }
        return mInstance;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        mReceivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        mReceivers.remove(receiver);
    }

    /**
     * For a test only: the next pay answers paid (event 7) instead of unpaid (event 8).
     */
    public void setNextPayPaid() {
        mNextPayPaid = true;
    }

    /**
     * Delivers an event to every registered receiver.
     */
    public void dispatch(int event, Object arg) {
        for (SDKEventReceiver receiver : new ArrayList<>(mReceivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null && subscribe.event() == event) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver, method.getParameterCount() == 0 ? new Object[0] : new Object[]{arg});
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private void check(String call, Activity activity, SDKParams params, String... required)
            throws AliLackActivityException, AliNotInitException {
        Log.i(TAG, call + " " + params);
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (!mInited) {
            throw new AliNotInitException();
        }
        for (String key : required) {
            if (params.get(key) == null || "".equals(params.get(key))) {
                throw new IllegalArgumentException(key + " is missing");
            }
        }
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        Log.i(TAG, "initSdk " + params);
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (((ParamInfo) params.get("gameParams")).getGameId() <= 0) {
            dispatch(2, "gameId is not positive");
            return;
        }
        mInited = true;
        dispatch(1, null);
    }

    public void login(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        check("login", activity, params);
        mSid = UUID.randomUUID().toString();
        dispatch(4, mSid);
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check("logout", activity, params);
        if (mSid == null) {
            dispatch(14, null);
            return;
        }
        mSid = null;
        dispatch(13, null);
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check("exit", activity, params);
        dispatch(15, "exit");
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check("pay", activity, params, "amount", "cpOrderId", "accountId", "sign");
        int event = mNextPayPaid ? 7 : 8;
        mNextPayPaid = false;
        dispatch(event, new OrderInfo());
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        check("submitRoleData", activity, params, "roleId", "roleName", "roleLevel", "roleCTime", "zoneId", "zoneName");
    }
}
