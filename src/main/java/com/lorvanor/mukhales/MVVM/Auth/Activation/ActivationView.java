/*
 * Contract for the activation screen: a completion callback plus code submission.
 */
package com.lorvanor.mukhales.MVVM.Auth.Activation;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface ActivationView extends BaseCallbacks.CompleteCallback {
    void submitEnteredCode();
}
