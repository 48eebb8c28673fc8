package com.lorvanor.mukhales.MVVM.Auth.ForgetPwd;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

/**
 * For showPassword and hidePassword, index 1 to 3 selects the email, password or code field.
 */
public interface ForgetPwdView extends BaseCallbacks.CompleteCallback {
    void showPassword(int index);

    void hidePassword(int index);

    void showCodeStep();

    void showResetStep();

    void onSendEmailClick();

    void onVerifyCodeClick();

    void onResetPasswordClick();

}
