/*
 * Hands a built LoginViewModel to a Login by writing its package-private viewModel field directly.
 */
package com.lorvanor.mukhales.MVVM.Auth.Login;

public final class LoginViewModelInjector {


    public static void injectViewModel(Login loginView, LoginViewModel loginViewModel) {
        loginView.viewModel = loginViewModel;
    }


}
