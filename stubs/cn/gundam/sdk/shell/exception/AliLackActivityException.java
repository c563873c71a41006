/*
 * Stand-in for the channel's game SDK (a sign-in and billing service): thrown when a call has no activity.
 */
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
}
