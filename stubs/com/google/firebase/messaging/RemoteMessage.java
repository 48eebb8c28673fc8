// Stand-in for Firebase's RemoteMessage (com.google.firebase:firebase-messaging); the Firebase service can't be
// had here. A message: its sender, its data map and, when it has one, its notification payload.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Built from plain values in this stub, while the Firebase class is built from a Bundle.
     */
    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        // A null map gives an empty, writable copy, so getData never returns null.
        this.data = data == null ? new HashMap<String, String>() : new HashMap<>(data);
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Null when the message carries no notification payload. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String icon;
        private final String color;

        public Notification(String title, String body, String icon, String color) {
            this.title = title;
            this.body = body;
            this.icon = icon;
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public String getColor() {
            return color;
        }
    }
}
