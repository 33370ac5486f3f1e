// Stands in for the Getui push SDK's com.igexin.sdk.PushService: the service that would hold the connection
// to the push server. With no server it does nothing; apps subclass it to give it their own name.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
