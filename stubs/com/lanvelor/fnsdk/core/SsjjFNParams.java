/*
 * Stand-in for the FN SDK core's result parameters.
 */
package com.lanvelor.fnsdk.core;

public class SsjjFNParams {
}
