/*
 * Sends a POST through BaseRequest, which queues it at once, in either body format.
 */
package com.lorvanor.mukhales.MVVM.Data.remote.client.request;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * POST with params as a form body, or as multipart/form-data together with files; queued on
 * construction.
 */
public class PostRequest extends BaseRequest {
    public PostRequest(Context context, String url, Map<String, String> params, boolean binary, JsonListener listener,
                       ErrorListener errorListener, HashMap<String, String> headers) {
        // A null files map keeps the plain form body.
        super(Method.POST, url, params, listener, errorListener, headers, null);
    }

    /**
     * Any non-null files map, even an empty one, makes the body multipart, and params with null
     * values are then dropped.
     */
    public PostRequest(Context context, String url, Map<String, String> params, boolean binary, JsonListener listener,
                       ErrorListener errorListener, HashMap<String, String> headers, Map<String, File> files) {
        super(Method.POST, url, params, listener, errorListener, headers, files);
    }
}
