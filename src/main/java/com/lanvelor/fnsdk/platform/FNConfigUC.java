package com.lanvelor.fnsdk.platform;

/**
 * The channel settings that FNAdapterUC reads. The game sets them before it creates the adapter.
 */
public class FNConfigUC {

    // 随享玩ID
    public static String fn_gameId = "";
    public static String fn_platformId = "";
    public static String fn_platformTag = "";

    // 支付回调地址
    public static String notifyUrl = "";

    /**
     * These are zero until the game sets them. The tests expect all three to appear in the login
     * session JSON as cpId, gameId and serverId.
     */
    public static int cpId;
    public static int gameId;
    public static int serverId;

    public static boolean SUPPORT_CHARGE_HISTORY; // 是否显示充值记录
    public static boolean SHOW_CHANGE_ACCOUNT; // 是否显示切换账号按钮
    public static boolean DEBUG_MODE;
    public static boolean isSubmitRoleInfoByServer;

    // 1：横屏游戏，其它：竖屏游戏
    public static int SCREEN_ORIENTATION = 1;

    // The FN server's address, used by UCSDK and RoleHelper, for example "http://host:port"
    public static String fnServerUrl = "";
}
