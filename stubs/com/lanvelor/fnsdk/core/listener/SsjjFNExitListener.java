/*
 * Stand-in for the FN SDK core's exit listener.
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNExitListener {
    void onCompleted();
}
