/*
 * Builds a LoginViewModel for the Login activity, which serves as the model's Activity for
 * resources, dialogs and locale changes.
 */
package com.lorvanor.mukhales.MVVM.Auth.Login;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class LoginViewModelFactory {

    static LoginViewModel createLoginViewModel(Login login, DataManager dataManager, SchedulerProvider
            schedulerProvider) {

        return new LoginViewModel(login, dataManager, schedulerProvider);

    }


}
