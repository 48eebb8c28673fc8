/*
 * Serves as the Volley success callback of every BaseRequest, through a method reference.
 */
package com.lorvanor.mukhales.MVVM.Data.remote.client.request;

/**
 * Receives the raw body of a successful (HTTP 2xx) response.
 */
public interface JsonListener {
    void onResponse(String response);
}
