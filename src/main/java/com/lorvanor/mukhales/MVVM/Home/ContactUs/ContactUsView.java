/*
 * Callbacks the view model uses to start submission and to empty the form.
 */
package com.lorvanor.mukhales.MVVM.Home.ContactUs;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface ContactUsView extends BaseCallbacks.CompleteCallback {

    void submitForm();
    void clearForm();
}
