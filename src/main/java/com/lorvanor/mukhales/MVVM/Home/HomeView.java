/*
 * Screen callbacks the Home view model calls for user info, logout, restarts after image or
 * language changes, and successful ratings.
 */
package com.lorvanor.mukhales.MVVM.Home;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface HomeView extends BaseCallbacks.CompleteCallback {
    void updateUserInfo(boolean isLoggedIn,String profileUrl,String name);

    void onLoggedOut();

    void restart();

    /**
     * Receives the order id given to submitRequest.
     */
    void onRequestSuccess(String id);
}
