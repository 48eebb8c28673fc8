// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid); the Firebase service can't be had here.
// The token is made on this device: a random id, created on first request and kept for the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            // The token is never null here, unlike Firebase, where getToken can give null until
            // the server has issued a token.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
