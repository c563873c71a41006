/*
 * Connects the game's common SDK interface to the RenvoLia channel SDK: it starts the SDK, logs
 * the player in and out, runs payments, shows the exit dialog and reports role data. Callers hand
 * in listeners through init, setUserListener, pay and showPlatformExitDialog, and the adapter
 * keeps them in fields. The SDK answers later through eventReceiver, which reads those fields and
 * calls the listeners on the UI thread. Role and server values from the log* methods are also kept
 * in fields and later sent to the SDK by submitRoleDataToUC. init must run first, because it
 * registers eventReceiver and sets mActivity, which the other methods and the event handlers use.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCLogLevel;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.RenvoLia;

import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSplashManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FNAdapterUC extends SsjjFNAdapter {

	 /**
	  * Launch data passed to the SDK as "pullup_info". It comes from the intent's data string, or
	  * from its "data" extra when the data string is empty.
	  */
	 String mPullupInfo = "";
    /**
     * Set when init finds the activity was brought to the front and finishes it. In that case the
     * SDK is never started for this instance, so the lifecycle callbacks only log and onDestroy
     * skips unregistering.
     */
    boolean mRepeatCreate = false;
    private SsjjFNInitListener mInitListener;
    private Activity mActivity;
    private SsjjFNExitDialogListener mExitListener;
    private SsjjFNPayListener mPayListener;
    private SsjjFNUserListener mUserListener;
    /**
     * Empty after a login event, because handleLoginSuccess gives no uid. The real value is set
     * only by logLoginFinish, and the role reports and order calls read it from here.
     */
    private String mUid;
    /**
     * Written by the order listener in pay as the returned order id, then "_", then the player
     * uid. It is set to null when the order request fails.
     */
    private String mFNSDKOrderId;

    /**
     * 事件接收器，回调中的界面相关逻辑通过 runOnUiThread 切换到主线程执行
     */
    private SDKEventReceiver eventReceiver = new SDKEventReceiver() {
        // Each handler below checks its listener field and, when that field is set, calls the
        // listener on the UI thread through mActivity. If no listener is registered, the event is
        // dropped.
        @Subscribe(event = 1)
        private void onInitSucc() {
            if (mInitListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mInitListener.onSucceed();
                    }
                });
            }
        }

        @Subscribe(event = 2)
        private void onInitFailed(final String data) {
            if (mInitListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mInitListener.onFailed(data);
                    }
                });
            }
        }

        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            // The sid is all the login event carries here. handleLoginSuccess wraps it in the
            // user's ext JSON.
            handleLoginSuccess(sid);
        }

        @Subscribe(event = 5)
        private void onLoginFailed(final String desc) {
            if (mUserListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUserListener.onLoginFailed(desc);
                    }
                });
            }
        }

        @Subscribe(event = 13)
        private void onLogoutSucc() {
            if (mUserListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUserListener.onLogout();
                    }
                });
            }
        }

        @Subscribe(event = 14)
        private void onLogoutFailed() {
            if (mUserListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The event carries no message, so the listener gets an empty string.
                        mUserListener.onLogoutException("");
                    }
                });
            }
        }

        // These exit events reach a caller only after showPlatformExitDialog has stored
        // mExitListener; until then they are ignored.
        @Subscribe(event = 15)
        private void onExitSucc(final String desc) {
            if (mExitListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mExitListener.onExit();
                    }
                });
            }
        }

        @Subscribe(event = 16)
        private void onExitCanceled(final String desc) {
            if (mExitListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mExitListener.onCancel();
                    }
                });
            }
        }

        // The order-created event counts as payment success for the pay listener, and the user
        // leaving the payment screen counts as cancel. No failure event is handled, so failures
        // are reported only from pay itself.
        @Subscribe(event = 7)
        private void onCreateOrderSucc(OrderInfo orderInfo) {
            if (mPayListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPayListener.onSucceed();
                    }
                });
            }
        }

        @Subscribe(event = 8)
        private void onPayUserExit(OrderInfo orderInfo) {
            if (mPayListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPayListener.onCancel();
                    }
                });
            }
        }

        private String createOrderString(OrderInfo orderInfo) {
            return "";
        }
    };
    /**
     * Last role and server passed to logEnterGame, logCreateRole or logRoleLevel. Role callbacks
     * read these fields, not their own arguments, so they see whatever a later log call has
     * stored.
     */
    public String mRoleId = "";
    public String mRoleName = "";
    public String mRoleLevel = "";

    private String mServerId = "";
    private String mServerName = "";

    /**
     * Copies the channel ids into the shared FNConfig so the common layer reports under this
     * channel.
     */
    FNAdapterUC() {
        FNConfig.fn_gameId = FNConfigUC.fn_gameId;
        FNConfig.fn_platformId = FNConfigUC.fn_platformId;
        FNConfig.fn_platformTag = FNConfigUC.fn_platformTag;
        FNConfigUC.notifyUrl = FNConfigUC.notifyUrl.replace("http:", "https:");
    }

    /**
     * Returns true only when funcName matches the logout or platform exit dialog tag. All other
     * optional features are reported as unsupported.
     */
    @Override
    public boolean isSurportFunc(String funcName) {
        return isIn(funcName,
                SsjjFNTag.FUNC_logout,
                SsjjFNTag.FUNC_showPlatformExitDialog
        );
    }

    @Override
    public void init(Activity activity, SsjjFNInitListener listener) {
        // When the launch intent has FLAG_ACTIVITY_BROUGHT_TO_FRONT, this activity is a duplicate
        // on top of the running task. It is closed at once, and mInitListener is never set, so the
        // caller gets no init result.
        if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            LogUtil.i("onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            mRepeatCreate = true;
            activity.finish();
        } else {
		mActivity = activity;
        mInitListener = listener;
        Logger.init(activity); // 初始化日志管理器
        // Order matters on the UI thread: eventReceiver is registered before init(activity) calls
        // initSdk, so the init success or failure event has a handler to reach.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SsjjFNLogManager.getInstance().logAppOpen(activity);
                SsjjFNSplashManager.showSplash(activity);
                RenvoLia.defaultSdk().registerSDKEventReceiver(eventReceiver); //注册回调
                init(activity);
            }
        });
    }
	}
	
	
	/**
	 * Builds the login result from the session id alone. The uid and userName in the JSON are
	 * empty, and the sid plus config ids go to the server side through user.ext, from which the
	 * real account can be resolved.
	 */
	private void handleLoginSuccess(String sid) {

        // session
        JSONObject json = new JSONObject();

        try {
            json.put("uid", "");
            json.put("userName", "");
            json.put("sid", sid);
            json.put("cpId", FNConfigUC.cpId);
            json.put("gameId", FNConfigUC.gameId);
            json.put("channelId", "2");
            json.put("serverId", FNConfigUC.serverId);

            // SDK版本号
            json.put("versionSDK", "8.0.4");

            // 随享玩ID
            json.put("fnpid", FNConfigUC.fn_platformId);
            json.put("fngid", FNConfigUC.fn_gameId);
        } catch (JSONException e) {
            // If a put fails, the JSON built so far is still sent as ext.
            e.printStackTrace();
        }

        // user
        final SsjjFNUser user = new SsjjFNUser();
        user.uid = "";
        user.name = "";
        user.ext = json.toString();

        // Clears any previous uid, so role reports use an empty uid until logLoginFinish supplies
        // one.
        mUid = user.uid;

        if (mUserListener != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUserListener.onLoginSucceed(user);
                }
            });
        }
    }

    /**
     * The lifecycle overrides below always call the base class first. For a duplicate activity
     * they only add a log line.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mRepeatCreate) {
            LogUtil.i("onStart is repeat activity!");
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mRepeatCreate) {
            LogUtil.i("onRestart is repeat activity!");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mRepeatCreate) {
            LogUtil.i("onStop is repeat activity!");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mRepeatCreate) {
            LogUtil.i("onNewIntent is repeat activity!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRepeatCreate) {
            LogUtil.i("onActivityResult is repeat activity!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRepeatCreate) {
            Log.i("onResume", "onResume is repeat activity!");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mRepeatCreate) {
            LogUtil.i("onPause is repeat activity!");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A duplicate never registered eventReceiver, so this returns before unregistering.
        // Otherwise the registration made by the running instance would be removed.
        if (mRepeatCreate) {
            LogUtil.i("onDestroy is repeat activity!");
            return;
        }
        RenvoLia.defaultSdk().unregisterSDKEventReceiver(eventReceiver); // 解除注册
    }
	

/**
 * Builds the SDK parameters from FNConfigUC and the launch intent, then starts the SDK. The result
 * comes back as the init success or failure event, not as a return value.
 */
private void init(Activity activity) {
	
	
	mActivity = activity;
	
	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
             
                Intent intent = mActivity.getIntent();
                // getDataString returns null when the intent has no data. Both that and "" fall
                // through to the "data" extra, which may itself be null.
                mPullupInfo = intent.getDataString();
                if (TextUtils.isEmpty(mPullupInfo)) {
                    mPullupInfo = intent.getStringExtra("data");
                }
                // 游戏参数设置
                ParamInfo gpi = new ParamInfo();
                gpi.setGameId(FNConfigUC.gameId);

                gpi.setEnablePayHistory(FNConfigUC.SUPPORT_CHARGE_HISTORY); // 是否显示充值记录
                gpi.setEnableUserChange(FNConfigUC.SHOW_CHANGE_ACCOUNT); // 是否显示切换账号按钮

                // 游戏方向设置
                gpi.setOrientation(FNConfigUC.SCREEN_ORIENTATION == 1 ? UCOrientation.LANDSCAPE : UCOrientation.PORTRAIT); // 1：横屏游戏，其它：竖屏游戏

                // SDK参数设置
                SDKParams sdkParams = new SDKParams();
                // The log level is fixed at DEBUG. Only debugMode comes from configuration.
                sdkParams.put("logLevel", UCLogLevel.DEBUG);
                sdkParams.put("debugMode", FNConfigUC.DEBUG_MODE);
                sdkParams.put("gameParams", gpi); // 游戏参数
                // 拉起参数，可为空
                sdkParams.put("pullup_info", mPullupInfo);


                // 初始化SDK
                try {
                    // If this throws AliLackActivityException, the stack trace is printed and no
                    // init event follows, so mInitListener is not called.
                    RenvoLia.defaultSdk().initSdk(activity, sdkParams);
                } catch (AliLackActivityException e) {
                    e.printStackTrace();
                }
            }
        });
	}

	/**
	 * Does not go through the SDK. It releases Logger and reports completion straight away, on the
	 * calling thread.
	 */
	@Override
	public void exit(SsjjFNExitListener exitListener) {
		Logger.release();

		if (exitListener != null) {
			exitListener.onCompleted();
		}
	}

	@Override
	public void showPlatformExitDialog(SsjjFNExitDialogListener exitListener) {
		// Stored before the UI-thread post so the exit and cancel events, which may arrive at any
		// later time, have a target.
		mExitListener = exitListener;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The exit result is not returned here. It arrives as the exit or cancel
                    // event, which is passed on to mExitListener. When the SDK can't show its
                    // dialog, mExitListener gets onCancel.
                    RenvoLia.defaultSdk().exit(mActivity, null);
                } catch (AliLackActivityException | AliNotInitException e) {
                    if (mExitListener != null) {
                        mExitListener.onCancel();
                    }
                }
            }
        });
	}

	@Override
	public void login(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The pre-login report is sent before the SDK call, whatever the SDK then does.
                SsjjFNLogManager.getInstance().logBeforeLogin(); // 登录前上报

                mActivity = activity;
                try {
                    // The login outcome arrives through the receiver's login events. When the SDK
                    // throws, mUserListener gets onLoginFailed.
                    RenvoLia.defaultSdk().login(activity, null);
                } catch (AliNotInitException | AliLackActivityException e) {
                    if (mUserListener != null) {
                        mUserListener.onLoginFailed(e.toString());
                    }
                }
            }
        });
	}

	@Override
    public void logout(Activity activity) {
        // mActivity is replaced so later event handlers post to this activity. Logout success or
        // failure then comes back through the logout events.
        mActivity = activity;
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    RenvoLia.defaultSdk().logout(activity, null);
                } catch (AliLackActivityException | AliNotInitException e) {
                    e.printStackTrace();
                    if (mUserListener != null) {
                        mUserListener.onLogoutException(e.toString());
                    }
                }
            }
        });
	}

	@Override
	public void setUserListener(SsjjFNUserListener userListener) {
		mUserListener = userListener;
	}

	@Override
    public void pay(final Activity activity, final SsjjFNProduct productInfo, final SsjjFNPayListener payListener) {
        // The listener is stored in a field because success and cancel come back through
        // eventReceiver. Direct failures go to the payListener argument.
        mActivity = activity;
        mPayListener = payListener;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Asks the common layer for an order id tied to the player, server, price and
                // callback info. The result lands in mFNSDKOrderId through this listener.
                SsjjFNLogManager.getInstance().getOrderId(productInfo.uid, productInfo.serverId, productInfo.price, productInfo.callbackInfo, new SsjjFNOrderListener() {
                    @Override
                    public void onException(SsjjFNException ex) {
                        Log.d("mFNSDKOrderId", ex.getMessage());
                        mFNSDKOrderId = null;
                    }

                    @Override
                    public void onCompleted(Bundle values) {
                        // For example, orderId "A1" and uid "u9" give "A1_u9".
                        mFNSDKOrderId = values.getString("orderId") + "_" + productInfo.uid;
                    }
                });
                // null here stops the payment before any dialog is shown or any sign is requested.
                if (mFNSDKOrderId == null) {
                    if (payListener != null) {
                        payListener.onFailed("get order id fail!");
                    }
                    return;
                }


                // 设置订单ID参数
                final String orderId = mFNSDKOrderId.split("_")[0];
                // With mFNSDKOrderId "A1_u9" and game callback "cb", callbackInfo becomes
                // "A1_u9SSJJcb". The order id, uid and game data all travel through the payment's
                // callback field.
                final String callbackInfo = mFNSDKOrderId + "SSJJ" + productInfo.callbackInfo;
                final String roleId = productInfo.roleId;
                final String roleName = productInfo.roleName;
                final String grade = productInfo.level;
                final String amount = productInfo.price;
                final String serverId = productInfo.serverId;
                final String accountId = productInfo.uid;

                // 获取签名串
                final ProgressDialog payDialog = ProgressDialog.show(activity, "", "准备支付...", true);
                // The dialog cannot be cancelled, so the user waits until the sign request
                // answers. The callback closes it on both success and failure.
                payDialog.setCancelable(false);
				UCSDK.getInstance().getPaySign(activity, roleId, roleName, grade, amount, serverId, orderId, accountId, callbackInfo, new SsjjFNListener() {
                    @Override
                    public void onCallback(int result, String msg, SsjjFNParams data) {
                        if (payDialog != null && payDialog.isShowing()) {
                            payDialog.dismiss();
                        }

                        // Only result 0 counts as success. msg is then the signature, sent with
                        // signType "MD5" alongside exactly the values that were signed.
                        if (result == 0) {
                            // 请求支付
                            SDKParams sdkParams = new SDKParams();
                            sdkParams.put("callbackInfo", callbackInfo);
                            sdkParams.put("serverId", serverId);
                            sdkParams.put("roleId", roleId);
                            sdkParams.put("roleName", roleName);
                            sdkParams.put("grade", grade);
                            sdkParams.put("notifyUrl", FNConfigUC.notifyUrl);
                            sdkParams.put("amount", amount);
                            sdkParams.put("cpOrderId", orderId);
                            sdkParams.put("accountId", accountId);
                            sdkParams.put("signType", "MD5");
                            sdkParams.put("sign", msg);
                            try {
                                // When no exception is thrown, the payment outcome arrives later
                                // through the SDK. When one is thrown, payListener gets onFailed.
                                RenvoLia.defaultSdk().pay(activity, sdkParams);
                            } catch (IllegalArgumentException | AliLackActivityException | AliNotInitException e) {
                                if (payListener != null) {
                                    payListener.onFailed(e.toString());
                                }
                            }
                        } else {

                            // Any non-zero result is reported as a sign failure; msg from the sign
                            // service is not passed on.
                            if (payListener != null) {
                                payListener.onFailed("get sign fail!");
                            }
                        }
                    }
                });
            }
        });

	}

	@Override
	public void showUserCenter(Activity activity) {
		// No user center is opened; the activity is only remembered for later SDK calls and event
		// posts.
		mActivity = activity;
	}
	
	@Override
	public void logLoginFinish(String uid) {
		// This is the only place a real uid enters mUid, so it should run before the role and
		// server log calls.
		mUid = uid;
		SsjjFNLogManager.getInstance().logLoginFinish(uid); // 登录成功后调用
	}

	/**
	 * 此方法将在玩家选择服务器后启动游戏的时候调用
	 */
	@Override
	public void logSelectServer(String roleLevel, String userName, String serverId) {
		// Uses the stored mUid, not a value passed by the caller.
		SsjjFNLogManager.getInstance().logSelectServer(roleLevel, mUid, userName, serverId); // 登录成功并选择了分区后调用
	}

	/**
	 * 此方法将在玩家进入游戏的时候调用
	 * 
	 * @param roleId    角色名称ID
	 * @param roleName  角色名称
	 * @param roleLevel 角色等级
	 * @param serverId  分区id
	 * @param serverName 分区名称
	 */
	@Override
    public void logEnterGame(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
        // These fields are stored first because the async callbacks below read the fields, not the
        // arguments.
        mRoleId = roleId;
        mRoleName = roleName;
        mRoleLevel = roleLevel;

        mServerId = serverId;
        mServerName = serverName;

        // With the config flag set, role data goes out through RoleHelper. Otherwise the creation
        // time is fetched first and the SDK report is sent after it arrives.
        if (FNConfigUC.isSubmitRoleInfoByServer) {
            RoleHelper.sendRoleInfo(mActivity, mUid, mServerId, mServerName, mRoleId);
        } else {
            UCSDK.getInstance().getRoleInfo(mActivity, mUid, mServerId, mRoleId, new UCSDK.RoleInfoListener() {
                @Override
                public void onSucceed(JSONObject userinfo) {
                    try {
                        LogUtil.i("getRoleInfo succ: " + userinfo.toString());

                        // creation_time is cut to its first 10 characters, so a 13-character value
                        // such as "1234567890123" becomes "1234567890". That is then parsed as
                        // seconds by submitRoleDataToUC.
                        String roleCTime = userinfo.getString("creation_time");
                        if (roleCTime.length() > 10) {
                            roleCTime = roleCTime.substring(0, 10);
                        }
                        // A JSONException, for example when creation_time is missing, is caught
                        // below and leaves this scene with no role submit at all.
                        submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, roleCTime, "enterGame", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.e(msg);

                    // With an empty creation time, submitRoleDataToUC falls back to the current
                    // time. isSucc false makes the log line record false even if the SDK call
                    // works.
                    submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, "", "enterGame", false);
                }
            });
        }
    }

	/**
	 * 此方法将在玩家创建角色的时候调用
	 * 
	 * @param roleId    角色名称ID
	 * @param roleName  角色名称
	 * @param serverId  分区id
	 * @param serverName 分区名称
	 */
	@Override
    public void logCreateRole(String roleId, String roleName, String serverId, String serverName) {
        mRoleId = roleId;
        mRoleName = roleName;
        // A new role starts at level "1". The SDK's role info can replace this below.
        mRoleLevel = "1";

        mServerId = serverId;
        mServerName = serverName;

        SsjjFNLogManager.getInstance().logCreateRole(roleName, mUid, serverId); // 创建角色成功后调用



        if (FNConfigUC.isSubmitRoleInfoByServer) {
            RoleHelper.sendRoleInfo(mActivity, mUid, mServerId, mServerName, mRoleId);
        } else {
            UCSDK.getInstance().getRoleInfo(mActivity, mUid, serverId, mRoleId, new UCSDK.RoleInfoListener() {
                @Override
                public void onSucceed(JSONObject userinfo) {
                    try {
                        LogUtil.i("getRoleInfo succ: " + userinfo.toString());
                        String roleCTime = userinfo.getString("creation_time");
                        if (roleCTime.length() > 10) {
                            roleCTime = roleCTime.substring(0, 10);
                        }

                        // If the response has a level, it overrides "1". For example, level 3
                        // stores "3" in mRoleLevel before the submit.
                        if (userinfo.has("level")) {
                            mRoleLevel = "" + userinfo.getInt("level");
                        }
                        submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, roleCTime, "createRole", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    try {
                        LogUtil.e(msg);

                        submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, "", "createRole", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

	/**
	 * 此方法将在玩家角色等级提升的时候调用
	 * 
	 * @param roleLevel 角色等级
	 * @param serverId  分区id
	 */
	@Override
    public void logRoleLevel(String roleLevel, String serverId) {
        // mServerName is not changed here, so the report uses the server name from the last
        // logEnterGame or logCreateRole.
        mRoleLevel = roleLevel;
        mServerId = serverId;


        SsjjFNLogManager.getInstance().logRoleLevel(roleLevel, mUid, serverId); // 角色等级变化时调用

        if (FNConfigUC.isSubmitRoleInfoByServer) {
            RoleHelper.sendRoleInfo(mActivity, mUid, mServerId, mServerName, mRoleId);
        } else {
            UCSDK.getInstance().getRoleInfo(mActivity, mUid, serverId, mRoleId, new UCSDK.RoleInfoListener() {
                @Override
                public void onSucceed(JSONObject userinfo) {
                    try {
                        LogUtil.i("getRoleInfo succ: " + userinfo.toString());
                        String roleCTime = userinfo.getString("creation_time");
                        if (roleCTime.length() > 10) {
                            roleCTime = roleCTime.substring(0, 10);
                        }
                        submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, roleCTime, "roleLevel", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.e(msg);
                    submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, "", "roleLevel", false);
                }
            });
        }
    }


    /**
     * Sends role data to the channel SDK using mActivity. It also writes a Logger record whatever
     * the outcome.
     */
    @Deprecated
    private void submitRoleDataToUC(String roleId, String roleName, String roleLevel, String serverId, String serverName, String roleCreateTime, String scene, boolean isSucc) {
        // Both values keep these defaults when parsing fails. The default creation time is the
        // current Unix time in seconds.
        long level = 1;// 角色等级
        long createTime = System.currentTimeMillis() / 1000;// 创建角色的时间
        try {
            // Both values are parsed in one try block. If roleLevel is "abc", level stays 1 and
            // roleCreateTime is never parsed, so createTime stays at the current time even when a
            // valid creation time was passed.
            level = Long.parseLong(roleLevel);
            createTime = Long.parseLong(roleCreateTime);
        } catch (Exception e) {
        }
        SDKParams sdkParams = new SDKParams();
        boolean result = false;
        //具体参数见UC角色上报文档
        sdkParams.put("roleId", roleId); // 角色 ID。必传
        sdkParams.put("roleName", roleName); // 角色名。必传
        sdkParams.put("roleLevel", level); // 角色所在等级。必传
        sdkParams.put("roleCTime", createTime); // 必传
        sdkParams.put("zoneId", serverId); // 游戏区 id。必传
        sdkParams.put("zoneName", serverName); // 游戏区名字。必传

        try {
            RenvoLia.defaultSdk().submitRoleData(mActivity, sdkParams);
            // This is only reached when submitRoleData returns without throwing. Any of the three
            // caught exceptions leaves result false.
            result = true;

        } catch (AliNotInitException e) {
            LogUtil.e("没初始化");
        } catch (IllegalArgumentException e) {
            LogUtil.e("传入参数错误");
        } catch (AliLackActivityException e) {
            LogUtil.e("activity为空");
        } finally {
            // Runs in finally, so every call is recorded. The recorded result is true only when
            // the SDK call returned and the caller passed isSucc true. The raw level and time
            // strings are logged, not the parsed numbers.
            Logger.record("submit role data in [" + scene + "], " +
                    "result is " + ((result && isSucc) ? "true" : "false") + ", " +
                    "data: " + "[ roleId=" + roleId + ", " +
                    "roleName=" + roleName + ", " +
                    "roleLevel=" + roleLevel + ", " +
                    "serverId=" + serverId + ", " +
                    "serverName=" + serverName + ", " +
                    "roleCTime=" + roleCreateTime + " ]");
        }

    }
}
