/*
 * Serves as the Volley error callback of every BaseRequest, through a method reference.
 */
package com.lorvanor.mukhales.MVVM.Data.remote.client.request;

import com.android.volley.VolleyError;

/**
 * Receives a transport failure or a non-2xx HTTP status.
 */
public interface ErrorListener {
    void onErrorResponse(VolleyError error);
}
