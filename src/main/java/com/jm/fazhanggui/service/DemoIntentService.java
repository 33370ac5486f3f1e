/*
 * Receives callbacks from the igexin push SDK as a GTIntentService. Two callbacks do work:
 * transmitted message data is acknowledged to PushManager, logged and parsed as JSON, and a new
 * client id is logged. The remaining callbacks are left empty.
 */
package com.jm.fazhanggui.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoIntentService extends GTIntentService {

  public DemoIntentService() {

  }

  @Override
  public void onReceiveServicePid(Context context, int pid) {
  }

  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    String appid = msg.getAppid();
    String taskid = msg.getTaskId();
    String messageid = msg.getMessageId();
    byte[] payload = msg.getPayload();
    String pkg = msg.getPkgName();
    String cid = msg.getClientId();
    // Feedback is sent for every transmitted message before the payload is checked, so it happens
    // even when the payload is null or empty.
    boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
    if (payload != null) {
      // The bytes are decoded with the platform default charset.
      String data = new String(payload);
      Log.d("GTIntentService", "receiver payload = " + data);
      if (TextUtils.isEmpty(data)) {
        return;
      }
      try {
        JSONObject object = new JSONObject(data);
        String title = object.optString("title");
        String content = object.optString("content");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onReceiveClientId(Context context, String clientid) {
    Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
  }

  @Override
  public void onReceiveOnlineState(Context context, boolean online) {
  }

  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
  }

  @Override
  public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {}

  @Override
  public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {}
}
