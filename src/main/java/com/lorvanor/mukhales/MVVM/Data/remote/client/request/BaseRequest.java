/*
 * Builds and sends one Volley string request, choosing between a plain form body and a hand-built
 * multipart body depending on whether a files map was given. Volley calls getHeaders,
 * getBodyContentType and getBody when it sends the request, then parseNetworkResponse to decode
 * the reply and deliverResponse to hand it on. The maps are stored as given and read only when
 * Volley calls these methods.
 */
package com.lorvanor.mukhales.MVVM.Data.remote.client.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonSyntaxException;
import com.lorvanor.mukhales.Constants.AppController;
import com.lorvanor.mukhales.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared by GetRequest, PostRequest and PatchRequest. The constructor builds the Volley request
 * and puts it on the app's queue, so callers keep no reference. Headers go out as given, params
 * as a form body, or, when files are given, everything as multipart/form-data. The raw body of
 * any 2xx response goes to the JsonListener, every failure to the ErrorListener; a body that the
 * listener's Gson parse rejects goes on to the ErrorListener as a ParseError.
 */
public class BaseRequest extends StringRequest {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Map<String, String> params;
    private final HashMap<String, String> headers;
    private final Map<String, File> files;
    /**
     * Fixed per request as "----Boundary" followed by the millisecond clock; it is used both in
     * the Content-Type header and between the parts.
     */
    private final String boundary = "----Boundary" + System.currentTimeMillis();

    /**
     * listener and errorListener must be non-null, because the method references throw
     * NullPointerException here. headers must be non-null when files is given, because getHeaders
     * copies it.
     */
    BaseRequest(int method, String url, Map<String, String> params, JsonListener listener, ErrorListener errorListener,
                HashMap<String, String> headers, Map<String, File> files) {
        super(method, AppUtils.backendUrl(url), listener::onResponse, errorListener::onErrorResponse);
        this.params = params;
        this.headers = headers;
        this.files = files;
        // Queued as the last step, after every field is set, because sending reads params, headers
        // and files.
        AppController.getInstance().addToRequestQueue(this);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (files == null) {
            return headers;
        }
        // The multipart type with its boundary replaces whatever Content-Type the caller gave.
        Map<String, String> multipart = new HashMap<>(headers);
        multipart.put("Content-Type", getBodyContentType());
        return multipart;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public String getBodyContentType() {
        // Without files, Volley's own form type is kept, matching the URL-encoded body that
        // super.getBody builds from getParams.
        return files == null ? super.getBodyContentType() : "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (files == null) {
            return super.getBody();
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (param.getValue() != null) {
                        // Params with a null value are skipped instead of being sent as empty
                        // parts.
                        writePart(body, param.getKey(), null, param.getValue().getBytes(UTF_8));
                    }
                }
            }
            for (Map.Entry<String, File> file : files.entrySet()) {
                // Each file is read whole into memory and sent under its File name, without
                // directories.
                writePart(body, file.getKey(), file.getValue().getName(), readFile(file.getValue()));
            }
            // The closing delimiter has two trailing dashes, and it is written even when the files
            // map is empty.
            body.write(("--" + boundary + "--\r\n").getBytes(UTF_8));
        } catch (IOException e) {
            // getBody may throw only AuthFailureError, so a file read failure is wrapped in one.
            throw new AuthFailureError(e.getMessage(), e);
        }
        return body.toByteArray();
    }

    /**
     * Example part for the name "note" with the value "hi": --boundary, CRLF, Content-Disposition:
     * form-data; name="note", a blank line, hi, CRLF. A file part adds a filename and an
     * application/octet-stream Content-Type line.
     */
    private void writePart(ByteArrayOutputStream body, String name, String fileName, byte[] content) throws IOException {
        StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name).append('"');
        if (fileName != null) {
            head.append("; filename=\"").append(fileName).append("\"\r\nContent-Type: application/octet-stream");
        }
        head.append("\r\n\r\n");
        body.write(head.toString().getBytes(UTF_8));
        body.write(content);
        body.write("\r\n".getBytes(UTF_8));
    }

    private static byte[] readFile(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Loops until read returns -1 at end of file, copying only the n bytes actually read
            // each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Bodies without a charset are read as UTF-8 (Volley's default would be ISO-8859-1).
        Charset charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        // Cache headers are taken from the response, so Volley can reuse it under its normal
        // caching rules.
        return Response.success(new String(response.data, charset), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        try {
            super.deliverResponse(response);
        } catch (JsonSyntaxException e) {
            // Only JsonSyntaxException is turned into an error; any other exception from the
            // listener propagates.
            deliverError(new ParseError(e));
        }
    }
}
