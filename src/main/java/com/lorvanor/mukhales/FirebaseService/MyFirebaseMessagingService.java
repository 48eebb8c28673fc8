/*
 * Turns incoming FCM messages that carry a notification payload into a system notification that
 * opens SplashScreen, and echoes each one as a local "pushNotification" broadcast. Messages
 * without a notification payload produce nothing. Control passes from onMessageReceived through
 * handleMessage and showDataNotification to showNotification. When the data payload is non-empty,
 * its "id" and "type" values travel both as SplashScreen intent extras and as broadcast extras.
 */
package com.lorvanor.mukhales.FirebaseService;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorvanor.mukhales.MVVM.Splash.SplashScreen;
import com.lorvanor.mukhales.utils.NotificationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    
    private NotificationHelper notificationHelper;
    
    private void showNotification(Context context, String title, String body, Intent activityIntent) {
        // A new NotificationHelper is built for each notification and replaces the previous one in
        // the field.
        notificationHelper = new NotificationHelper(context);
        // NEW_TASK together with CLEAR_TASK makes the tap launch SplashScreen as the root of a
        // fresh task, clearing any activities already in it.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationHelper.showNotification(title, body, activityIntent);
    }
    
    private void handleMessage(String msg, String title, JSONObject data) {
        // NotificationHelper.prepare runs with the application context before every notification
        // shown through this path.
        NotificationHelper.prepare(getApplicationContext());
        showDataNotification(data, msg, title);
    }
    
    private void showDataNotification(JSONObject data, String msg, String title) {
        if (data != null) {
            try {
                // getString throws JSONException when "id" or "type" is absent. The catch then
                // skips both the notification and the broadcast, so the message is dropped.
                String id = data.getString("id");
                String type = data.getString("type");
            
                Intent mainIntent = new Intent(this, SplashScreen.class);
                mainIntent.putExtra("id", id);
                mainIntent.putExtra("type", type);
            
                showNotification(getApplicationContext(), title, msg, mainIntent);
            
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("id", id);
                pushNotification.putExtra("type", type);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            } catch (JSONException e) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Exception: ");
                stringBuilder.append(e.getMessage());
            }
        } else {
    
            // A null payload still shows the notification, but SplashScreen and the broadcast get
            // no id or type extras.
            Intent mainIntent = new Intent(this, SplashScreen.class);
            showNotification(getApplicationContext(), title, msg, mainIntent);
    
            Intent pushNotification = new Intent("pushNotification");
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
        }
    }
    
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("From: ").append(remoteMessage.getFrom());
        
        if (remoteMessage == null) return;
        
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("Notification Title: ").append(remoteMessage.getNotification().getTitle());
            stringBuilder = new StringBuilder();
            stringBuilder.append("Notification Body: ").append(remoteMessage.getNotification().getBody());
            stringBuilder = new StringBuilder();
            stringBuilder.append("Notification icon: ").append(remoteMessage.getNotification().getIcon());
            stringBuilder = new StringBuilder();
            stringBuilder.append("Notification color: ").append(remoteMessage.getNotification().getColor());
            
            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                stringBuilder = new StringBuilder();
                stringBuilder.append("Data Payload: ").append(remoteMessage.getData().toString());
                
                try {
                    JSONObject json = new JSONObject(remoteMessage.getData());
                    handleMessage(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), json);
                } catch (Exception e) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("Exception: ").append(e.getMessage());
                }
            } else {
                // An empty data map passes null, which takes the no-extras branch in
                // showDataNotification.
                handleMessage(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), null);
            }
            
        }
    }
}
