/*
 * Stand-in for the channel's game SDK (a sign-in and billing service): the named parameters of a call.
 */
package cn.gundam.sdk.shell.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
