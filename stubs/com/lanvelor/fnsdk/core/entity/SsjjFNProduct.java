/*
 * Stand-in for the FN SDK core's product that a game pays for.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNProduct {
    public String uid;
    public String serverId;
    public String price;
    public String callbackInfo;
    public String roleId;
    public String roleName;
    public String level;
}
