/*
 * Callbacks the registration view model makes into its screen: submitting a step, password
 * masking, attachment slots, navigation, city picker, terms and form clearing.
 */
package com.lorvanor.mukhales.MVVM.Auth.Register;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface RegisterNavigator extends BaseCallbacks.CompleteCallback {
    void submitForm(String type);
    void maskPassword(int index);
    void unmaskPassword(int index);
    void onAttachmentSelected(int slot);
    void openLogin();
    void showCityPicker();
    void showTerms();
    void clearForm();
}
