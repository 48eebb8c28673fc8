package com.lorvanor.mukhales.MVVM.Auth.Register;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

/**
 * These are the view callbacks the view model invokes through getView().
 */
public interface RegisterNavigator extends BaseCallbacks.CompleteCallback {
    /**
     * The argument is the currentStep value, such as "3" or "2".
     */
    void showMessage(String current_activity);
    void onStepChanged(int type);
    void onOptionSelected(int type);
    void onAttachmentSelected(int type);
    void openLogin();
    void showCityPicker();
    void navigateToHome();
    void clearForm();
}
