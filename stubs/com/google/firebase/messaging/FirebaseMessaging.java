// Stand-in for Firebase's FirebaseMessaging (com.google.firebase:firebase-messaging); the Firebase service can't
// be had here. Topic subscriptions are kept for the process.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized void subscribeToTopic(String topic) {
        // Only records the name, unlike Firebase, which registers the subscription with its server
        // so that topic messages arrive.
        topics.add(topic);
    }

    /** The topics subscribed to so far. */
    public synchronized Set<String> getTopics() {
        return new LinkedHashSet<>(topics);
    }
}
