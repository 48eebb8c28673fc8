/*
 * Decides where the splash screen goes and seeds the stored language, reading both from
 * DataManager and calling back through SplashNavigator.
 */
package com.lorvanor.mukhales.MVVM.Splash;

import android.app.Activity;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public class SplashViewModel extends BaseViewModel<SplashNavigator> {
    /**
     * The activity given at construction, used as the context for locale changes.
     */
    Activity activity;

    public SplashViewModel( Activity activity,DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
    }



    public final void navigateToNext() {
        // Only the logged-out user type leads to login, and any other value opens Home; this
        // matches isLoggedIn returning true.
        if (getDataManager().getUserType() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue()) {
            getView().openLogin();
        }
        else {
            SplashNavigator navigator = getView();
            getDataManager().getMembershipType();
            navigator.openHome();
        }
    }

    public final boolean isLoggedIn() {
        return getDataManager().getUserType() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue();
    }

    // Stores the device language only when no language has been saved yet
    public final void initLanguage(String lang) {
        // The literal string "null" marks an unset language: on a first launch on an English
        // device, "en" is stored and applied. getLang must not return a Java null, since equals is
        // called on it.
        if (getDataManager().getLang().equals("null")) {
            getDataManager().setLang(lang);
            applyLanguage();
        }
    }

    private void applyLanguage() {
        String lang = getDataManager().getLang();
        // Only "ar" and "en" change the locale; any other stored code is kept but leaves the
        // locale untouched.
        switch (lang) {
            case "ar":
                AppUtils.setLocale(activity, lang);
                break;
            case "en":
                AppUtils.setLocale(activity, lang);
                break;
        }
    }

}
