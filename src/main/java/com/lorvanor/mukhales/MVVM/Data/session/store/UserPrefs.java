/*
 * Keeps the SessionStore session in one private SharedPreferences file chosen by name, with one
 * string, int or boolean key per field. Setters write through apply, so later reads see the value
 * at once while the disk write happens in the background. Getters fall back to fixed defaults when
 * a key is absent, mostly the four-letter text null. clearSession removes the login fields but
 * keeps settings such as the language.
 */
package com.lorvanor.mukhales.MVVM.Data.session.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvanor.mukhales.MVVM.Data.DataManager.LoggedInMode;

public final class UserPrefs implements SessionStore {
    private final SharedPreferences preferences;

    public UserPrefs(Context context, String prefsName) {
        // MODE_PRIVATE keeps the file readable only by this app; instances built with the same
        // name see the same values.
        this.preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public final void setUserType(LoggedInMode userType) {
        // Stores the enum's int value, so the enum must keep stable values for saved sessions to
        // read back correctly.
        preferences.edit().putInt("user_type", userType.getValue()).apply();
    }

    @Override
    public final void setLang(String lang) {
        preferences.edit().putString("lang", lang).apply();
    }

    @Override
    public final void setOnBoardingVisible(boolean onBoardingIsVisible) {
        preferences.edit().putBoolean("on_boarding_is_visible", onBoardingIsVisible).apply();
    }

    @Override
    public final boolean isOnBoardingVisible() {
        return preferences.getBoolean("on_boarding_is_visible", false);
    }

    @Override
    public final String getLang() {
        // An unset language reads as the text null rather than a Java null, so callers must
        // compare strings instead of testing for null.
        return preferences.getString("lang", "null");
    }

    @Override
    public final void setToken(String token) {
        // The token refresh path calls this; passing null stores no string, so getToken then reads
        // the text null.
        preferences.edit().putString("token", token).apply();
    }

    @Override
    public final void setLangSelected(boolean isLangSelected) {
        preferences.edit().putBoolean("is_lang_selected", isLangSelected).apply();
    }

    @Override
    public final String getFcmToken() {
        // The second lookup uses the first result as its default, so it returns the same value as
        // the first; an unset key reads as the text null.
        String defaultValue = "null";
        String fcmToken = preferences.getString("fcm_token", defaultValue);
        return preferences.getString("fcm_token", fcmToken);
    }

    @Override
    public final void setMembershipType(String type) {
        preferences.edit().putString("membership_type", type).apply();
    }

    @Override
    public final int getUserType() {
        // An unset type reads as the logged-out value, the same value clearSession writes.
        return preferences.getInt("user_type", LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue());
    }

    @Override
    public final void setPhone(String phone) {
        preferences.edit().putString("phone", phone).apply();
    }

    @Override
    public final String getToken() {
        String defaultValue = "null";
        String token = preferences.getString("token", defaultValue);
        return preferences.getString("token", token);
    }

    @Override
    public final void setEmail(String email) {
        preferences.edit().putString("email", email).apply();
    }

    @Override
    public final String getMembershipType() {
        // An unset membership reads as guest.
        String defaultValue = "guest";
        String membership = preferences.getString("membership_type", defaultValue);
        return preferences.getString("membership_type", membership);
    }

    @Override
    public final void setImage(String image) {
        preferences.edit().putString("image", image).apply();
    }

    @Override
    public final String getEmail() {
        String defaultValue = "null";
        String email = preferences.getString("email", defaultValue);
        return preferences.getString("email", email);
    }

    @Override
    public final void setName(String name) {
        preferences.edit().putString("name", name).apply();
    }

    @Override
    public final String getImage() {
        String defaultValue = "null";
        String image = preferences.getString("image", defaultValue);
        return preferences.getString("image", image);
    }

    @Override
    public final void setId(String authId) {
        preferences.edit().putString("id", authId).apply();
    }

    @Override
    public final String getName() {
        String defaultValue = "null";
        String name = preferences.getString("name", defaultValue);
        return preferences.getString("name", name);
    }

    @Override
    public final void setExpDate(String expDate) {
        preferences.edit().putString("exp_date", expDate).apply();
    }

    /**
     * Each key is removed in its own edit and apply. phone_code and currency are removed although
     * this class never writes them. lang, the on-boarding and language flags, the FCM token,
     * device id, both dates and pwd survive.
     */
    @Override
    public final void clearSession() {
        // Clear the stored session variables
        preferences.edit().remove("token").apply();
        preferences.edit().remove("id").apply();
        preferences.edit().remove("name").apply();
        preferences.edit().remove("membership_type").apply();
        preferences.edit().remove("phone_code").apply();
        preferences.edit().remove("phone").apply();
        preferences.edit().remove("currency").apply();
        preferences.edit().remove("image").apply();
        // Remember-me keeps the e-mail with its saved password for the next login; without one
        // the e-mail goes too.
        if (!preferences.contains("pwd")) {
            preferences.edit().remove("email").apply();
        }
        // User type
        preferences.edit().putInt("user_type", LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue()).apply();
    }

    @Override
    public final void setCurDate(String curDate) {
        preferences.edit().putString("cur_date", curDate).apply();
    }

    @Override
    public final String getExpDate() {
        String defaultValue = "null";
        String expDate = preferences.getString("exp_date", defaultValue);
        return preferences.getString("exp_date", expDate);
    }

    @Override
    public final void setPwd(String pwd) {
        preferences.edit().putString("pwd", pwd).apply();
    }

    @Override
    public final String getCurDate() {
        String defaultValue = "null";
        String curDate = preferences.getString("cur_date", defaultValue);
        return preferences.getString("cur_date", curDate);
    }

    /**
     * Not part of SessionStore, so only a UserPrefs reference can reach it, and this class has no
     * matching getter.
     */
    public final void setDeviceId(String deviceId) {
        preferences.edit().putString("device_id", deviceId).apply();
    }

    @Override
    public final String getPwd() {
        // pwd is returned as stored; clearSession keeps it, and whether it is present decides if
        // the e-mail survives logout.
        String defaultValue = "null";
        String pwd = preferences.getString("pwd", defaultValue);
        return preferences.getString("pwd", pwd);
    }
}
