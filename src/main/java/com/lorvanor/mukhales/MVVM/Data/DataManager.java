/*
 * Joins SessionStore and ApiService into one interface so callers need a single dependency.
 * LoggedInMode gives each login state a fixed int, from 0 for logged out up to 3.
 */
package com.lorvanor.mukhales.MVVM.Data;

import com.lorvanor.mukhales.MVVM.Data.remote.ApiService;
import com.lorvanor.mukhales.MVVM.Data.session.store.SessionStore;

public interface DataManager extends SessionStore, ApiService
{

    enum LoggedInMode
    {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_CLIENT_LOGIN(1),
        LOGGED_IN_MODE_PROVIDER_LOGIN(2),
        LOGGED_IN_MODE_PROVIDER_2IN1_LOGIN(3);

        private final int value;

        LoggedInMode(int value)
        {
            this.value = value;
        }

        public final int getValue()
        {
            return value;
        }

    }

}
