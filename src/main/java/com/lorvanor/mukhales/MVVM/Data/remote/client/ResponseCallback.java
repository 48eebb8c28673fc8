/*
 * Receives one request's outcome: the success body, any non-success reply body, or a transport
 * error that may be null.
 */
package com.lorvanor.mukhales.MVVM.Data.remote.client;

import com.android.volley.VolleyError;

public interface ResponseCallback {
    void onSuccess(String response);

    void onAuthFailure(String jsonResponse);

    void onError(VolleyError error);
}
