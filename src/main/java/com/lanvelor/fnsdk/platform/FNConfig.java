package com.lanvelor.fnsdk.platform;

/**
 * The shared FN config that the FN core reads. FNAdapterUC's constructor fills it from FNConfigUC.
 */
public class FNConfig {

    /**
     * These stay empty strings until an FNAdapterUC is constructed.
     */
    public static String fn_gameId = "";
    public static String fn_platformId = "";
    public static String fn_platformTag = "";
}
