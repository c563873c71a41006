/*
 * Stand-in for the channel's game SDK (a sign-in and billing service): the order that a pay event carries.
 */
package cn.gundam.sdk.shell.open;

public class OrderInfo {
}
