/*
 * Writes the network client, Context and Gson straight into a RemoteDataSource's fields, which
 * must be reachable from this package; it does no null checks.
 */
package com.lorvanor.mukhales.MVVM.Data.remote;

import android.content.Context;

import com.google.gson.Gson;

import com.lorvanor.mukhales.MVVM.Data.remote.client.VolleyApiClient;

public final class ApiServiceInjector {
    public static void setContext(RemoteDataSource instance, Context context) {
        instance.context = context;
    }

    public static void setGson(RemoteDataSource instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setService(RemoteDataSource instance, VolleyApiClient volleyApiClient) {
        instance.network = volleyApiClient;
    }
}
