/*
 * Stand-in for the channel's game SDK (a sign-in and billing service): thrown when a call comes before init.
 */
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
