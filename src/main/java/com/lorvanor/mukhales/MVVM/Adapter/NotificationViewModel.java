/*
 * Wraps one Notification for its row. The id and message are copied once at construction, with the
 * message placed in an observable field for the layout. onClick passes the whole Notification to
 * the NotificationItemListener, which in NotificationAdapter is the row's holder.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.lorvanor.mukhales.MVVM.Data.Model.Notification;

public final class NotificationViewModel {
    public interface NotificationItemListener {
        void onNotificationClick(Notification notification);
    }

    public NotificationItemListener listener;
    private Notification notification;
    public String id;
    public ObservableField<String> message;
    public ObservableField<Drawable> icon;

    public NotificationViewModel(Notification notification, NotificationItemListener listener) {
        // The observable fields are created before any value is set, so the layout never sees them
        // as null.
        this.message = new ObservableField<>();
        this.icon = new ObservableField<>();

        this.notification = notification;
        this.listener = listener;
        this.id = notification.getId();
        this.message.set(notification.getMessage());
    }
    public final void onClick() {
        listener.onNotificationClick(notification);
    }


}
