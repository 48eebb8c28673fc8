/*
 * Writes the given view model into the reset activity's package-private viewModel field.
 */
package com.lorvanor.mukhales.MVVM.Auth.ForgetPwd;

public final class ForgetPwdMembersInjector {

    public static void injectViewModel(ForgetPwd instance,
                                       ForgetPwdViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
