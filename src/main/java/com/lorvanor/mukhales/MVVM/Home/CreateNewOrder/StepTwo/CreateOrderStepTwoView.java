package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface CreateOrderStepTwoView extends BaseCallbacks.CompleteCallback {

    void injectDependencies();

    void showOptions(String[] options);

    void showLoading();

    /**
     * resId is an Android string resource id, not the message text.
     */
    void showMessage(int resId);

}
