// Stands in for the Getui push SDK's com.igexin.sdk.PushManager. There is no push server: initialize gives
// this install a client id (kept in SharedPreferences) and hands it to the registered GTIntentService's
// onReceiveClientId; deliverMessage hands a transmitted (pass-through) message to that service, as the SDK
// does when the server pushes one. Callbacks run on the calling thread, on a new instance of the service class.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private Class<? extends GTIntentService> intentServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts push for this install: creates the client id on first use. The push service class is the
     * app's PushService subclass (there is no connection for it to hold here).
     */
    public synchronized void initialize(Context context, Class<?> userPushService) {
        SharedPreferences preferences = preferences(context);
        // The id is a random 32-hex-digit UUID made on the device and kept until app data is
        // cleared, while the SDK gets its client id from the Getui server.
        if (preferences.getString("clientid", null) == null) {
            preferences.edit().putString("clientid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        initialized = true;
        sendClientId(context);
    }

    /**
     * The service that receives the callbacks; gets the client id at once if push is already initialized.
     */
    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentServiceClass = serviceClass;
        sendClientId(context);
    }

    /**
     * The client id, or null before the first initialize.
     */
    public String getClientid(Context context) {
        return preferences(context).getString("clientid", null);
    }

    /**
     * Acknowledges a received message (actionid 90001-90999 are app-defined); accepted, nothing is reported.
     */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return true;
    }

    /**
     * Hands a transmitted message with the given payload to the registered service's onReceiveMessageData.
     * Returns false when push is not initialized or no service is registered.
     */
    public boolean deliverMessage(Context context, byte[] payload) {
        GTIntentService service;
        synchronized (this) {
            if (!initialized || intentServiceClass == null) {
                return false;
            }
            service = newService();
        }
        String appid = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                appid = info.metaData.getString("PUSH_APPID");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // taskId and messageId are new random UUIDs on every call, not ids assigned by a server.
        service.onReceiveMessageData(context, new GTTransmitMessage(appid, UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), payload, context.getPackageName(), getClientid(context)));
        return true;
    }

    private void sendClientId(Context context) {
        if (initialized && intentServiceClass != null) {
            newService().onReceiveClientId(context, getClientid(context));
        }
    }

    private GTIntentService newService() {
        try {
            // The registered class needs an accessible no-argument constructor; if it has none,
            // the failure reaches the caller as IllegalStateException.
            return intentServiceClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + intentServiceClass.getName(), e);
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("getui_push", Context.MODE_PRIVATE);
    }
}
