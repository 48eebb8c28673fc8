package com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface ChangePwdContract extends BaseCallbacks.CompleteCallback {

    void navigateToLogin();

    /**
     * Index 0 is the new-password field, 1 the confirm field.
     */
    void showPassword(int field);

    void hidePassword(int field);
}
