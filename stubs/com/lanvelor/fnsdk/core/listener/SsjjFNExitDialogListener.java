/*
 * Stand-in for the FN SDK core's exit dialog listener.
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNExitDialogListener {
    void onExit();

    void onCancel();
}
