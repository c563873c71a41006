/*
 * Stand-in for the channel's game SDK (a sign-in and billing service): its log levels.
 */
package cn.gundam.sdk.shell.open;

public enum UCLogLevel {
    DEBUG
}
