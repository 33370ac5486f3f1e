/*
 * Subclasses PushService without adding members, so all behavior comes from PushService.
 */
package com.jm.fazhanggui.service;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {

}
