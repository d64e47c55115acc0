// Stand-in for firebase-messaging's service (see FirebaseMessaging): the base the app's push service extends, with the
// callbacks it overrides; nothing delivers pushes to it on this host.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
