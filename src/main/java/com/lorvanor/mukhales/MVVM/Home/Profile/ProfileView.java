/*
 * Callbacks the profile view model makes into its screen, besides completion setUp.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface ProfileView extends BaseCallbacks.CompleteCallback {

    void saveProfile(String cityId);

    void showCityPicker();

    void openChangePassword();

}
