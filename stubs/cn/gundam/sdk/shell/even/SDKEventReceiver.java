/*
 * Stand-in for the channel's game SDK (a sign-in and billing service): the base of an event receiver, whose @Subscribe methods get the SDK's events.
 */
package cn.gundam.sdk.shell.even;

public interface SDKEventReceiver {
}
