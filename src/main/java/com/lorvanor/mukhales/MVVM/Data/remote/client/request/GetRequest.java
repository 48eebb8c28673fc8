/*
 * Sends a GET through BaseRequest, which queues it at once.
 */
package com.lorvanor.mukhales.MVVM.Data.remote.client.request;

import android.content.Context;

import com.lorvanor.mukhales.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * GET with params as the query string; queued on construction.
 */
public class GetRequest extends BaseRequest {
    public GetRequest(Context context, String url, Map<String, String> params, boolean binary, JsonListener listener,
                      ErrorListener errorListener, HashMap<String, String> headers) {
        // The URL passes through AppUtils.buildUrl here and then through AppUtils.backendUrl in
        // BaseRequest. null is passed as the body params, so getParams returns null.
        super(Method.GET, AppUtils.buildUrl(url, params), null, listener, errorListener, headers, null);
    }
}
