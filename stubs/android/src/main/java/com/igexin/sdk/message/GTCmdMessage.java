// Stands in for the Getui push SDK's com.igexin.sdk.message.GTCmdMessage (a command result; the app reads
// nothing from it and no commands are sent here).
package com.igexin.sdk.message;

/**
 * No fields or getters, unlike the SDK's class.
 */
public class GTCmdMessage {
}
