package com.lorvanor.mukhales.MVVM.Auth.ForgetPwd;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

/**
 * For maskPassword and unmaskPassword, index 1 to 3 selects the email, password or code field.
 */
public interface ForgetPwdView extends BaseCallbacks.CompleteCallback {
    void maskPassword(int index);

    void unmaskPassword(int index);

    void showCodeStep();

    void showResetStep();

    void onSendEmailClick();

    void onVerifyCodeClick();

    void onResetPasswordClick();

}
