// Stand-in for JPush/JCore (cn.jpush.android.service.JCommonService), not the real library.
// The app subclasses it only so it can be declared in the manifest; this stand-in has no push
// connection, so the service does nothing and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
