/*
 * Posts a system notification that opens a given activity intent when tapped. prepare must run
 * once before the first post on Android 8 and later, because it creates the channel that every
 * notification here names; older versions do not use the channel id. Each post takes its own id
 * from the clock.
 */
package com.lorvanor.mukhales.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lorvanor.mukhales.R;

/**
 * Posts the push messages as system notifications.
 */
public class NotificationHelper {

    /**
     * prepare and showNotification both use this channel id, so they must agree on the same value.
     */
    private static final String CHANNEL_ID = "mukhales_notifications";

    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Creates the notification channel, which Android 8 and later need before posting.
     */
    public static void prepare(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    /**
     * A tap on the notification starts activityIntent; each notification has its own PendingIntent.
     */
    public void showNotification(String title, String body, Intent activityIntent) {
        // The same id is both the PendingIntent request code and the notification id, so posts
        // made in different milliseconds neither replace each other nor share an intent.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notif)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(id, builder.build());
    }

}
