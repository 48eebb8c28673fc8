/*
 * Declares the stored user session: login type, language, profile fields, token with its dates,
 * saved password, membership and FCM token, plus one call that resets it on logout.
 */
package com.lorvanor.mukhales.MVVM.Data.session.store;

import com.lorvanor.mukhales.MVVM.Data.DataManager.LoggedInMode;

public interface SessionStore {
    // User type
    void setUserType(LoggedInMode userType);

    /**
     * Returns the int value of LoggedInMode, while setUserType takes the enum, so callers compare
     * against getValue.
     */
    int getUserType();

    // Is on boarding visible
    void setOnBoardingVisible(boolean onBoardingIsVisible);

    boolean isOnBoardingVisible();

    // Language
    void setLangSelected(boolean isLangSelected);

    void setLang(String lang);

    String getLang();
    // Name
    void setName(String name);

    String getName();

    // Email
    void setEmail(String email);

    String getEmail();


    // Token
    void setToken(String token);

    /**
     * VolleyApiClient sends this token as the Authorization header and replaces it after a
     * refresh.
     */
    String getToken();

    //Exp Date
    void setExpDate(String expDate);

    void setCurDate(String curDate);

    String getCurDate();

    String getExpDate();


    //id
    void setId(String id);

    // image
    void setImage(String image);

    String getImage();

    //pwd
    void setPwd(String pwd);

    String getPwd();


    // membership
    void setMembershipType(String membershipType);

    String getMembershipType();

    //phone
    void setPhone(String phone);
    // Fcm token
    String getFcmToken();

    // Clear session
    void clearSession();
}
