/*
 * Builds a reset view model from the activity, data manager and scheduler provider; its
 * constructor, unlike activation's, starts no countdown.
 */
package com.lorvanor.mukhales.MVVM.Auth.ForgetPwd;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class ForgetPwdModule {

    static ForgetPwdViewModel createViewModel(ForgetPwd forgetPwd, DataManager dataManager,
                                              SchedulerProvider schedulerProvider) {
        return new ForgetPwdViewModel(forgetPwd, dataManager, schedulerProvider);
    }
}
