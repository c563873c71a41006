/*
 * Stand-in for the FN SDK core's result listener.
 */
package com.lanvelor.fnsdk.core;

public interface SsjjFNListener {
    void onCallback(int result, String msg, SsjjFNParams data);
}
