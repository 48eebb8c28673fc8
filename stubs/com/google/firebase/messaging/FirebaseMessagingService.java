// Stand-in for Firebase's FirebaseMessagingService (com.google.firebase:firebase-messaging); the Firebase
// service can't be had here. A plain Service whose subclasses receive messages in onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * Nothing in this stub ever calls this, unlike Firebase, which calls it for each message that
     * arrives.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
