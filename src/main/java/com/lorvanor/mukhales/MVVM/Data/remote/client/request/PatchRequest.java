/*
 * Sends a PATCH through BaseRequest, which queues it at once.
 */
package com.lorvanor.mukhales.MVVM.Data.remote.client.request;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * PATCH with params as a form body; queued on construction.
 */
public class PatchRequest extends BaseRequest {
    public PatchRequest(Context context, String url, Map<String, String> params, boolean binary, JsonListener listener,
                        ErrorListener errorListener, HashMap<String, String> headers) {
        // files is always null here, so the body is Volley's form encoding of params.
        super(Method.PATCH, url, params, listener, errorListener, headers, null);
    }
}
