// Stands in for the Getui push SDK's com.igexin.sdk.message.GTNotificationMessage (a notification message;
// the app reads nothing from it and no notifications are pushed here).
package com.igexin.sdk.message;

/**
 * No fields or getters, unlike the SDK's class.
 */
public class GTNotificationMessage {
}
