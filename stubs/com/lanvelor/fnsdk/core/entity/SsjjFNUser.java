/*
 * Stand-in for the FN SDK core's logged-in user.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNUser {
    public String uid;
    public String name;
    public String ext;
}
