package com.lorvanor.mukhales.FirebaseService;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * This class is used to handle when a notification is received, to play the sound of the notification.
 */
public class NotificationReceiver extends WakefulBroadcastReceiver {
    /**
     * Plays the default notification sound; any failure, including a null ringtone, is printed and
     * swallowed.
     */
    private static void playNotificationSound(Context context) {
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context, alarmSound);
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // The sound plays for every broadcast received, whatever the intent contains.
        playNotificationSound(context);
    }
}
