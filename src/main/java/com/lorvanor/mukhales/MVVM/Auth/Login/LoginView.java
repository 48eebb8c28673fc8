/*
 * Lists the screen actions that LoginViewModel asks of the login activity, on top of completion
 * and password-visibility callbacks from BaseCallbacks.
 */
package com.lorvanor.mukhales.MVVM.Auth.Login;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface LoginView extends BaseCallbacks.CompleteCallback, BaseCallbacks.PasswordVisibilityCallback {
    void openActivation();

    void fillCredentials(String email, String password);

    void openRegister(int accountType);

    void openForgetPwd();

    void openHome();

    void openWalkThrough();

    void restartApp();

}
