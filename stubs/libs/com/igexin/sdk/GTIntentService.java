// Stand-in for Getui's com.igexin.sdk.GTIntentService: the base of the app's push receiver; onReceiveClientId
// is handed the client id the push service registered (never, without a push server).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class GTIntentService extends Service {
    public abstract void onReceiveClientId(Context context, String clientid);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
