/*
 * Sends HTTP requests through Volley and sorts each JSON reply by its integer code field into the
 * success, refusal or error branch of a ResponseCallback. Plain requests go through request to
 * executeRequest, which picks a GET, POST or PATCH request class; uploads go through
 * requestWithFiles to executeMultipartRequest, which always posts. When an endpoint outside the
 * auth list answers with the unauthorized code and one of two known error texts, the client posts
 * to the refresh endpoint with the stored token, saves the new token in the shared UserPrefs and
 * resends the original request with it. If the refresh is refused with the blacklisted-token code,
 * the session is cleared and the login screen starts.
 */
package com.lorvanor.mukhales.MVVM.Data.remote.client;

import android.content.Context;
import android.content.Intent;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Data.Model.Root;
import com.lorvanor.mukhales.MVVM.Data.remote.client.request.ErrorListener;
import com.lorvanor.mukhales.MVVM.Data.remote.client.request.GetRequest;
import com.lorvanor.mukhales.MVVM.Data.remote.client.request.JsonListener;
import com.lorvanor.mukhales.MVVM.Data.remote.client.request.PatchRequest;
import com.lorvanor.mukhales.MVVM.Data.remote.client.request.PostRequest;
import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs;
import com.lorvanor.mukhales.R;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyApiClient {
    private static final String TAG = "VolleyApiClient";
    /**
     * Used to build every request, to look up a string on parse failure and to start the login
     * screen after a blacklisted refresh.
     */
    private Context context;
    /**
     * Shared session storage: the refresh path reads the current token from it, writes the new one
     * back and clears it on a blacklisted token.
     */
    private UserPrefs session;
    /**
     * Refresh endpoint; executeRequest leaves it out of the retry logic so that a refused refresh
     * cannot start another refresh.
     */
    private String refreshUrl = "https://backend.example/api/refresh";

    public VolleyApiClient(Context context, UserPrefs session) {
        this.context = context;
        this.session = session;
    }

    /**
     * Headers for form uploads; the Authorization value is the fixed text No_Auth rather than a
     * stored token.
     */
    public static HashMap<String, String> multipartHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "multipart/form-data; charset=UTF-8");
        headers.put("Authorization", "No_Auth");
        return headers;
    }

    public static HashMap<String, String> jsonHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    /**
     * The token goes into Authorization unchanged, with no prefix; String.format with %s turns a
     * null token into the text null.
     */
    public static HashMap<String, String> authHeaders(String token) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", String.format("%s", token));
        return headers;
    }

    /**
     * Returns null instead of throwing when the text cannot be parsed as a URL, such as one with
     * no scheme.
     */
    private static URL toUrl(String url) {

        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * Entry point for uploads; an IOException or AuthFailureError raised while building the
     * request is caught and dropped, and then no callback method runs.
     */
    public final void requestWithFiles(String url, final Map<String, String> params, final ResponseCallback responseCallback, final boolean binary, final HashMap<String, String> headers, final Map<String, File> files) {
        try {

            executeMultipartRequest(toUrl(url), params, responseCallback, binary, headers, files);
        } catch (IOException exception) {
            exception.getMessage();
        } catch (AuthFailureError authFailureError) {
            authFailureError.getMessage();
        }
    }

    private void executeMultipartRequest(final URL url_link, final Map<String, String> params, final ResponseCallback responseCallback, final boolean binary,
                                         final HashMap<String, String> headers, final Map<String, File> files) throws IOException, AuthFailureError {
        // Root.SUCCESS goes to onSuccess and Root.UN_AUTH may trigger a token refresh; every other
        // code goes to onAuthFailure, so that method receives all non-success server replies. A
        // body with no readable code is tested as 0.
        JsonListener jsonListener = new JsonListener() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    int code = parseCode(response);
                    if (code == Root.SUCCESS) {
                        responseCallback.onSuccess(response);
                        return;
                    } else if (code == Root.UN_AUTH) {
                        // Unauthorized replies from the login, registration, activation, password,
                        // code, country and city endpoints go straight to onAuthFailure without a
                        // refresh. The match is exact on the whole URL text, so the same path with
                        // a query string or a trailing slash is not excluded.
                        if (!url_link.toString().equals("https://backend.example/api/auth/login")
                                && !url_link.toString().equals("https://backend.example/api/auth/register")
                                && !url_link.toString().equals("https://backend.example/api/auth/activation")
                                && !url_link.toString().equals("https://backend.example/api/auth/forgot/password")
                                && !url_link.toString().equals("https://backend.example/api/auth/resend/code")
                                && !url_link.toString().equals("https://backend.example/api/auth/check/code")
                                && !url_link.toString().equals("https://backend.example/api/auth/reset/password")
                                && !url_link.toString().equals("https://backend.example/api/countries")
                                && !url_link.toString().equals("https://backend.example/api/cities")) {
                            // The failure counts as an expired token only when the errors field
                            // equals one of the two Root error texts; a missing or different
                            // value, including null from parseErrors, goes to onAuthFailure.
                            String errors = parseErrors(response);
                            if (Root.ERROR_RESULT.equals(errors) || Root.ERROR_RESULT_AR.equals(errors)) {
                                // The refresh is a POST with no body sent through request,
                                // carrying the current stored token; executeRequest classifies its
                                // reply, and there the refresh URL is excluded from refreshing
                                // again.
                                request(refreshUrl, "POST", null, new ResponseCallback() {
                                    // The retry goes back through requestWithFiles with
                                    // authHeaders, which replace the caller's original headers,
                                    // and its reply passes through this same classification.
                                    @Override
                                    public void onSuccess(String jsonResponse) {
                                        //update old token in session
                                        session.setToken(parseToken(jsonResponse));
                                        // resend the original request with the new token
                                        requestWithFiles(url_link.toString(), params, responseCallback, binary, authHeaders(session.getToken()), files);
                                    }

                                    @Override
                                    public void onAuthFailure(String jsonResponse) {
                                        // refresh token rejected: log the user out; any other refusal
                                        // gives the caller the original request's reply
                                        if (parseCode(jsonResponse) == Root.TOKEN_BLACK_LIST) {
                                            // The original callback gets no call on this branch;
                                            // the session is wiped and Login starts as the only
                                            // screen, with FLAG_ACTIVITY_NEW_TASK needed because
                                            // context need not be an Activity.
                                            session.clearSession();
                                            Intent intent = Login.getStartIntent(context);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            context.startActivity(intent);
                                        } else {
                                            responseCallback.onAuthFailure(response);
                                        }
                                    }

                                    @Override
                                    public void onError(VolleyError error) {
                                        // A transport failure of the refresh call reaches the
                                        // caller as its own error.
                                        responseCallback.onError(error);
                                    }

                                }, false, authHeaders(session.getToken()));
                            } else {
                                responseCallback.onAuthFailure(response);
                            }
                        } else {
                            responseCallback.onAuthFailure(response);
                        }
                    } else {
                        responseCallback.onAuthFailure(response);
                    }
                } else {
                    // A null body gives onError a null VolleyError, so implementations must accept
                    // null.
                    responseCallback.onError(null);
                }
            }
        };

        // Failures reported by the request object skip the code checks and go straight to onError.
        ErrorListener errorListener = new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                responseCallback.onError(error);
            }
        };

        // Uploads always use PostRequest, and this is the only path that passes files; the client
        // keeps no reference to the request object.
        new PostRequest(context, url_link.toString(), params, binary, jsonListener, errorListener, headers, files);
    }

    /**
     * Entry point for requests without files; as in requestWithFiles, a caught IOException or
     * AuthFailureError is dropped and no callback runs.
     */
    public final void request(final String url, final String method, final Map<String, String> params, final ResponseCallback responseCallback, final boolean binary, final HashMap<String, String> headers) {
        try {
            executeRequest(toUrl(url), method, params, responseCallback, binary, headers);
        } catch (IOException exception) {
            exception.getMessage();
        } catch (AuthFailureError authFailureError) {
            authFailureError.getMessage();
        }
    }

    private void executeRequest(final URL url_link, final String method, final Map<String, String> params, final ResponseCallback responseCallback, final boolean binary, final HashMap<String, String> headers) throws IOException, AuthFailureError {
        JsonListener jsonListener = new JsonListener() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    int code = parseCode(response);
                    if (code == Root.SUCCESS) {
                        responseCallback.onSuccess(response);
                        return;
                    } else if (code == Root.UN_AUTH) {
                        // Same exclusion list as the upload path plus refreshUrl; without that
                        // last check a refused refresh would call the refresh endpoint again with
                        // the same token, over and over.
                        if (!url_link.toString().equals("https://backend.example/api/auth/login")
                                && !url_link.toString().equals("https://backend.example/api/auth/register")
                                && !url_link.toString().equals("https://backend.example/api/auth/activation")
                                && !url_link.toString().equals("https://backend.example/api/auth/forgot/password")
                                && !url_link.toString().equals("https://backend.example/api/auth/resend/code")
                                && !url_link.toString().equals("https://backend.example/api/auth/check/code")
                                && !url_link.toString().equals("https://backend.example/api/auth/reset/password")
                                && !url_link.toString().equals("https://backend.example/api/countries")
                                && !url_link.toString().equals("https://backend.example/api/cities")
                                && !url_link.toString().equals(refreshUrl)) {
                            String errors = parseErrors(response);
                            if (Root.ERROR_RESULT.equals(errors) || Root.ERROR_RESULT_AR.equals(errors)) {

                                // Non-file refreshes follow the same steps as uploads; on success
                                // the original method, params and binary flag are resent with new
                                // auth headers.
                                request(refreshUrl, "POST", null, new ResponseCallback() {
                                    @Override
                                    public void onSuccess(String jsonResponse) {
                                        //update old token in session
                                        session.setToken(parseToken(jsonResponse));
                                        // resend the original request with the new token
                                        request(url_link.toString(), method, params, responseCallback, binary, authHeaders(session.getToken()));
                                    }

                                    @Override
                                    public void onAuthFailure(String jsonResponse) {
                                        // refresh token rejected: log the user out; any other refusal
                                        // gives the caller the original request's reply
                                        if (parseCode(jsonResponse) == Root.TOKEN_BLACK_LIST) {
                                            session.clearSession();
                                            Intent intent = Login.getStartIntent(context);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            context.startActivity(intent);
                                        } else {
                                            responseCallback.onAuthFailure(response);
                                        }
                                    }

                                    @Override
                                    public void onError(VolleyError error) {
                                        responseCallback.onError(error);
                                    }

                                }, false, authHeaders(session.getToken()));
                            } else {
                                responseCallback.onAuthFailure(response);
                            }
                        } else {
                            responseCallback.onAuthFailure(response);
                        }
                    } else {
                        responseCallback.onAuthFailure(response);
                    }
                } else {
                    responseCallback.onError(null);
                }
            }
        };

        ErrorListener errorListener = new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                responseCallback.onError(error);
            }
        };

        // The method name must match exactly: any other value, such as PUT or a lowercase post,
        // builds no request, so no callback ever fires.
        if (method.equals("GET")) {
            new GetRequest(context, url_link.toString(), params, binary, jsonListener, errorListener, headers);
        } else if (method.equals("POST")) {
            new PostRequest(context, url_link.toString(), params, binary, jsonListener, errorListener, headers);
        } else if (method.equals("PATCH")) {
            new PatchRequest(context, url_link.toString(), params, binary, jsonListener, errorListener, headers);
        }
    }

    /**
     * Reads the top-level integer code; a body that is not JSON or lacks an integer code yields 0,
     * and the string looked up on failure is discarded.
     */
    private int parseCode(String response) {
        int requestCode = 0;
        try {
            JSONObject jsonObject = new JSONObject(response);
            requestCode = jsonObject.getInt("code");
        } catch (JSONException e) {
            context.getString(R.string.json_error);
        }
        return requestCode;
    }

    /**
     * Reads data.token from the refresh reply; on any parse failure it returns null, which the
     * refresh path then stores as the session token.
     */
    private String parseToken(String response) {
        String token = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            token = jsonObject.getJSONObject("data").getString("token");
        } catch (JSONException e) {
            context.getString(R.string.json_error);
        }
        return token;
    }

    /**
     * getString returns a non-string value, such as an object or array, as its JSON text, so only
     * an errors field that exactly equals one of the Root texts can match; a missing field gives
     * null.
     */
    private String parseErrors(String response) {
        String errors = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            errors = jsonObject.getString("errors");
        } catch (JSONException e) {
            context.getString(R.string.json_error);
        }
        return errors;
    }
}
