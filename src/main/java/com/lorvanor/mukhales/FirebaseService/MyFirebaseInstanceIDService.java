/*
 * Handles FCM registration-token refreshes. It reads the current token, stores it under
 * "fcm_token" in the private "app_prefs" preferences, and announces it through a local
 * "registrationComplete" broadcast with the token as the "token" extra.
 */
package com.lorvanor.mukhales.FirebaseService;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    
    private void saveToken(final String refreshToken) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("app_prefs", MODE_PRIVATE);
        
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("fcm_token", refreshToken);
        // commit writes synchronously, so the token is already persisted when the broadcast goes
        // out.
        editor.commit();
    }
    
    @Override
    public void onTokenRefresh() {
        String refreshToken = FirebaseInstanceId.getInstance().getToken();
        saveToken(refreshToken);
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }
}
