/*
 * Stand-in for the FN SDK core's exception.
 */
package com.lanvelor.fnsdk.core;

public class SsjjFNException extends Exception {
}
