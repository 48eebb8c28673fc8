/*
 * Wraps each ApiService call in a VolleyApiClient request and returns the outcome as an RxJava
 * Single. Every method works the same way. It picks a URL, which is fixed, has an id appended, or
 * is chosen from a role code. It builds parameters through a model helper such as User, Order,
 * Root or SuccessResponse, and chooses JSON, auth or multipart headers. It then hands an anonymous
 * ResponseCallback to network.request or network.requestWithFiles inside Single.create. No request
 * is sent until someone subscribes, and the only instance state the methods read is the network
 * client and the shared gson.
 */
package com.lorvanor.mukhales.MVVM.Data.remote;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lorvanor.mukhales.MVVM.Data.Model.Comment;
import com.lorvanor.mukhales.MVVM.Data.Model.Order;
import com.lorvanor.mukhales.MVVM.Data.Model.Root;
import com.lorvanor.mukhales.MVVM.Data.Model.User;
import com.lorvanor.mukhales.MVVM.Data.Model.api.CitiesResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.FAQResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.NotificationsResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OffersResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OrderDetailsResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OrdersResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.UserResponse;
import com.lorvanor.mukhales.MVVM.Data.remote.client.ResponseCallback;
import com.lorvanor.mukhales.MVVM.Data.remote.client.VolleyApiClient;
import com.lorvanor.mukhales.utils.AppUtils;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

/**
 * This class implements ApiService over VolleyApiClient. Each method wraps one HTTP call in a Single
 * built from a ResponseCallback with three outcomes. A VolleyError is forwarded unchanged. A
 * success body, and likewise an auth-failure body, is parsed with Gson into the method's response
 * type; a body Gson cannot read comes back as a ParseError through onError (BaseRequest).
 */
public class RemoteDataSource implements ApiService {

    private static final String TAG = "RemoteDataSource";

    Context context;
    /**
     * network and gson are dereferenced only inside the lambdas passed to Single.create. Both must
     * therefore be assigned before those lambdas run, or the request fails with
     * NullPointerException.
     */
    VolleyApiClient network;
    /**
     * One Gson instance is shared by every callback in this class; Gson's fromJson is thread-safe,
     * so callbacks arriving on any thread can use it at the same time.
     */
    Gson gson;
    /**
     * Starts as an empty string. Every authHeaders call below passes a method parameter that is
     * also named token, which hides this field inside that method, so headers come from the
     * argument.
     */
    String token = "";

    /**
     * Sends the e-mail and language built by User.sendResendCode to the resend-code endpoint with
     * JSON headers only, so no token is needed, and returns the server's reply as a UserResponse.
     */
    @Override
    public Single<UserResponse> resendCode(String email, String lang) {
        // Single.create runs this lambda once per subscription, so subscribing twice sends two
        // requests and an unsubscribed Single sends none; the callback keeps the emitter so the
        // reply can reach the right subscriber.
        return Single.create(emitter -> network.request("https://backend.example/api/auth/resend/code", "POST", User.sendResendCode(email, lang), new ResponseCallback() {
            // The VolleyError goes to the subscriber unchanged, so callers can still read its
            // networkResponse, status code and cause.
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                // A null body makes this branch emit nothing, so the Single signals neither
                // success nor error for that case unless the client reports it through another
                // callback.
                if (result != null) {
                    // Gson throws JsonSyntaxException on a malformed body; BaseRequest turns it
                    // into a ParseError, which reaches the emitter through onError.
                    emitter.onSuccess(gson.fromJson(result, UserResponse.class));
                }
            }

            // An auth failure is emitted as a success, not an error. Subscribers must inspect the
            // parsed UserResponse to tell a rejected call from an accepted one. With no null check
            // here, a null body gives null from Gson, and the emitter turns that into a
            // NullPointerException error.
            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, UserResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * The token argument goes into the login body next to fcmToken, loginType and type, through
     * User.sendLoginParams. The request itself still uses plain JSON headers rather than
     * authHeaders.
     */
    @Override
    public Single<UserResponse> login(String email, String password, String fcmToken, String loginType, String token, String type, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/auth/login", "POST", User.sendLoginParams(email, password, fcmToken, loginType, token, type, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, UserResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, UserResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * Reads the FAQ list with only the language as a parameter and no auth header; the body is
     * parsed into FAQResponse.
     */
    @Override
    public Single<FAQResponse> getFaqs(String lang) {
        // This is a GET that carries a parameter map; how that map is attached to a GET request is
        // decided inside VolleyApiClient.request.
        return Single.create(emitter -> network.request("https://backend.example/api/faq", "GET", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, FAQResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, FAQResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * Reads the settings endpoint with the language parameter and unauthenticated JSON headers,
     * and parses the reply into SiteInfoResponse.
     */
    @Override
    public Single<SiteInfoResponse> getSiteInfo(String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/setting", "GET", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SiteInfoResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SiteInfoResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * Paged read that, unlike the FAQ, settings and cities reads, needs authHeaders. The page
     * number and lang are packed together by Root.sendBaseParams. For example, page 2 with lang
     * "en" passes 2 and "en" to that builder unchanged, with no range check here.
     */
    @Override
    public Single<NotificationsResponse> getNotifications(String token, String lang, int page) {
        return Single.create(emitter -> network.request("https://backend.example/api/notifications", "GET", Root.sendBaseParams(page, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, NotificationsResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, NotificationsResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * Reads the city list with only the language parameter and JSON headers, parsing into
     * CitiesResponse.
     */
    @Override
    public Single<CitiesResponse> getCities(String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/cities", "GET", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, CitiesResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, CitiesResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * This posts the e-mail to the auth/forgot/password endpoint with JSON headers and no auth
     * header.
     */
    @Override
    public Single<UserResponse> forgotPassword(String email, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/auth/forgot/password", "POST", SuccessResponse.sendEmailParams(
                email, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                // The guard is needed because Volley leaves networkResponse null when no HTTP
                // response arrived, for example on a timeout or with no connection, and reading
                // statusCode would then throw inside the callback.
                if (error.networkResponse != null) {
                    new StringBuilder().append(error.networkResponse.statusCode).append(" ").append(error.getCause())
                            .append(" ").append(error.getLocalizedMessage());
                }
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, UserResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, UserResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * The argument order into sendCodeEmailParams is code before email, which is the reverse of
     * this method's signature.
     */
    @Override
    public Single<SuccessResponse> checkCode(String email, String code, String lang) {
        // No auth header is sent; the code and e-mail in the body are the only proof the caller
        // offers, and the reply is parsed into SuccessResponse rather than UserResponse.
        return Single.create(emitter -> network.request("https://backend.example/api/auth/check/code", "POST", SuccessResponse.sendCodeEmailParams(
                code, email, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                if (error.networkResponse != null) {
                    new StringBuilder().append(error.networkResponse.statusCode).append(" ").append(error.getCause())
                            .append(" ").append(error.getLocalizedMessage());
                }
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * Contact form post: name, phone, message, email and lang go into
     * SuccessResponse.sendMessageParams in the same order as the signature, with JSON headers and
     * no token.
     */
    @Override
    public Single<SuccessResponse> sendMessage(String name, String phone, String message, String email, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/contact-us", "POST", SuccessResponse.sendMessageParams(
                name, phone, message, email, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * Accepts one reply on an order. The order id selects the path and replyId travels in the body
     * from Order.sendAcceptOfferParams, a builder that rejectOffer also uses, so changing it
     * affects both calls.
     */
    @Override
    public Single<SuccessResponse> acceptOffer(String orderId, String replyId, String token, String lang) {
        // orderId is concatenated into the path without encoding, so a value containing "/" or "?"
        // changes the resulting URL.
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/accept/" + orderId, "POST", Order.sendAcceptOfferParams(replyId, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * The token is not sent as a field. It is passed to authHeaders, and phone, email, cityId
     * and lang form the body.
     */
    @Override
    public Single<SuccessResponse> updateProfile(String token, String lang, String phone, String cityId, String email) {
        // The body builder takes phone, email, cityId, lang, while the signature lists phone,
        // cityId, email; the two String arguments are swapped here, so reordering either list must
        // keep this mapping.
        return Single.create(emitter -> network.request("https://backend.example/api/profile", "POST", User.sendUpdate(phone, email, cityId, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * Provider price offer. The path is ApiUrls.sendReplyUrl with orderId appended unencoded.
     * Price and days are Strings passed straight to Order.sendPriceReplyParams, and no numeric
     * check is done here.
     */
    @Override
    public Single<SuccessResponse> sendReply(String orderId, String price, String days, String token, String lang) {
        return Single.create(emitter -> network.request(ApiUrls.sendReplyUrl + orderId, "POST", Order.sendPriceReplyParams(price, days, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * orderId is appended to the replies path without encoding.
     */
    @Override
    public Single<OffersResponse> getOffers(String orderId, String token, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/replies/" + orderId, "GET", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            // The replies list is parsed into OffersResponse; as elsewhere, a null body emits
            // nothing.
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, OffersResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, OffersResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * Shares the profile path with updateProfile but uses GET. No user id is sent, so the user is
     * identified only through the auth header, and the reply is parsed into the same UserResponse
     * type that login returns.
     */
    @Override
    public Single<UserResponse> refreshUser(String token, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/profile", "GET", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, UserResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, UserResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * The signature order is orderId, token, lang, authNumber, but Order.sendAuthNumParams
     * receives authNumber before lang, so the positions of these two Strings must stay matched.
     */
    @Override
    public Single<SuccessResponse> sendAuthorizationNumber(String orderId, String token, String lang, String authNumber) {
        // orderId is appended to the path without encoding, and authNumber and lang travel as the
        // body through Order.sendAuthNumParams.
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/authorization-number/" + orderId, "POST", Order.sendAuthNumParams(authNumber, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * Of the eighteen parameters, token only feeds authHeaders and files only feeds
     * Order.sendFileOrder; the other sixteen go into both createNewOrderParams calls. The boolean
     * accept is passed through unchanged.
     */
    @Override
    public Single<SuccessResponse> createOrder(String type, String fromCity, String fromAirport, String toCity, String toAirport, String category, String description, String weight, String qty, String address, String serviceType, boolean accept, String transportType, String token, String lang, ArrayList<File> files, String addressUrl, String pledge) {
        // The same parameter set is built twice from identical arguments: once for
        // AppUtils.buildUrl and once as the request parameters. Both calls must receive the same
        // argument order, which puts lang before transportType.
        return Single.create(emitter -> network.requestWithFiles(AppUtils.buildUrl("https://backend.example/api/clients/orders/store", Order.createNewOrderParams(
                type, fromCity, fromAirport, toCity, toAirport, category, description, weight, qty, address, serviceType, accept, lang, transportType, addressUrl, pledge)),
                Order.createNewOrderParams(
                type, fromCity, fromAirport, toCity, toAirport, category, description, weight, qty, address, serviceType, accept, lang, transportType, addressUrl, pledge), new ResponseCallback() {
            // A multipart failure, such as a rejected upload, arrives here as a VolleyError and
            // reaches the subscriber unchanged.
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    // The raw body is printed before parsing, so the text stays visible on
                    // standard output even when Gson cannot read it.
                    System.out.println(result);
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                // The auth-failure body is printed the same way and then emitted as a success, so
                // an expired token on order creation reaches subscribers as a parsed
                // SuccessResponse.
                System.out.println(result);
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token), Order.sendFileOrder(files)));
    }

    /**
     * This posts code, email and lang to the auth/activation endpoint with JSON headers only.
     */
    @Override
    public Single<SuccessResponse> activateAccount(String code, String email, String lang) {
        // The activation body comes from User.sendActivateCode, while the similar code check in
        // checkCode uses SuccessResponse.sendCodeEmailParams; both builders take the code before
        // the e-mail.
        return Single.create(emitter -> network.request("https://backend.example/api/auth/activation", "POST", User.sendActivateCode(
                code, email, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * fcmToken and lang go into the body through User.sendLogOutParams, and token goes into the
     * auth header.
     */
    @Override
    public Single<SuccessResponse> logout(String fcmToken, String token, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/logout", "POST", User.sendLogOutParams(fcmToken, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            // A rejected token still yields a successful emission, so a logout with an expired
            // token reaches subscribers as a parsed SuccessResponse rather than an error.
            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * The single File is handed to User.sendUserImages, and the result becomes the file argument
     * of requestWithFiles. The auth header carries the token, and lang is the only form parameter.
     */
    @Override
    public Single<SuccessResponse> uploadProfileImage(File image, String token, String lang) {
        // This is a multipart call with a single image file. Root.sendLangParams(lang) is built
        // twice, once for AppUtils.buildUrl and once as the parameters.
        return Single.create(emitter -> network.requestWithFiles(AppUtils.buildUrl("https://backend.example/api/profile/image", Root.sendLangParams(lang)), Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                // Same guard as in forgotPassword: an upload that times out has no
                // networkResponse, so the status code must not be read without this check.
                if (error.networkResponse != null) {
                    new StringBuilder().append(error.networkResponse.statusCode).append(" ").append(error.getCause())
                            .append(" ").append(error.getLocalizedMessage());
                }
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token), User.sendUserImages(image)));
    }

    /**
     * orderId is appended to the rate path, and the role code picks the clients or providers
     * prefix. rate and lang form the body, and token goes into the auth header.
     */
    @Override
    public Single<SuccessResponse> rateOrder(String orderId, int rate, String role, String token, String lang) {
        // The empty start value makes url definitely assigned for the Java compiler. A role
        // outside "1", "2" and "3" keeps it empty instead of leaving it unassigned.
        String url = "";
        // A switch on a String calls hashCode and then equals, so a null role throws
        // NullPointerException here, before any Single exists. For example, role "1" with orderId
        // "7" gives the clients rate path ending in /7, and role "2" or "3" gives the providers
        // one.
        switch (role) {
            case "1":
                url = "https://backend.example/api/clients/rate/" + orderId;
                break;
            case "2":
                url = "https://backend.example/api/providers/rate/" + orderId;
                break;
            case "3":
                url = "https://backend.example/api/providers/rate/" + orderId;
                break;
        }

        // A lambda may capture only effectively final locals, and url is reassigned inside the
        // switch, so its value is copied into this final variable for the emitter lambda.
        String finalUrl = url;
        // The int rate is passed unchanged to Order.sendRateParams, so any range check is left
        // to that method or to the server.
        return Single.create(emitter -> network.request(finalUrl, "POST", Order.sendRateParams(rate, lang), new ResponseCallback() {
            // Errors from either the clients or the providers rate endpoint reach the subscriber
            // the same way, so callers cannot tell which prefix was used from the error alone.
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    @Override
    public Single<OrdersResponse> getOrders(String role, String token, String lang, int page) {
        String url = "";
        // Same role mapping as in rateOrder: "1" goes to clients, "2" and "3" go to providers,
        // and anything else leaves the URL empty. A null value throws NullPointerException at call
        // time.
        switch (role) {
            case "1":
                url = "https://backend.example/api/clients/orders";
                break;
            case "2":
                url = "https://backend.example/api/providers/orders";
                break;
            case "3":
                url = "https://backend.example/api/providers/orders";
                break;
        }

        // Copied for lambda capture, for the same reason as finalUrl in rateOrder.
        String finalUrl = url;
        // For example, role "2" with page 3 requests the providers orders list with the parameters
        // built from 3 and lang. Role "2" and role "3" produce identical requests.
        return Single.create(emitter -> network.request(finalUrl, "GET", Root.sendBaseParams(page, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, OrdersResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, OrdersResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    @Override
    public Single<OrderDetailsResponse> getOrderDetails(String role, String orderId, String token, String lang) {
        String url = "";
        // Same role mapping: "1" goes to clients, "2" and "3" go to providers, and anything else
        // yields an empty URL. The orderId is appended after the switch picks the prefix, so it is
        // concatenated without encoding.
        switch (role) {
            case "1":
                url = "https://backend.example/api/clients/orders/" + orderId;
                break;
            case "2":
                url = "https://backend.example/api/providers/orders/" + orderId;
                break;
            case "3":
                url = "https://backend.example/api/providers/orders/" + orderId;
                break;
        }

        // Copied for lambda capture, as in rateOrder.
        String finalUrl = url;
        // Only lang is sent as a parameter; the order is selected solely by the id in the path.
        return Single.create(emitter -> network.request(finalUrl, "GET", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, OrderDetailsResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, OrderDetailsResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * Unlike the role-switched methods, cancellation always uses the clients path whatever the
     * caller's role, and sends only lang as a parameter.
     */
    @Override
    public Single<SuccessResponse> cancelOrder(String orderId, String token, String lang) {
        // orderId is appended to the cancel path without encoding.
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/cancel/" + orderId, "POST", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * Mirrors acceptOffer with the reject path and the same replyId body builder, so the two calls
     * differ only in the URL.
     */
    @Override
    public Single<SuccessResponse> rejectOffer(String orderId, String replyId, String token, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/reject/" + orderId, "POST", Order.sendAcceptOfferParams(replyId, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * Only the providers path is used for this status change. The status and lang parameters go
     * both into the URL built by AppUtils.buildUrl and into the form, and statusFile is passed
     * through Order.sendFile as the upload.
     */
    @Override
    public Single<SuccessResponse> changeOrderStatus(String orderId, String status, String token, String lang, File statusFile) {
        // orderId is appended to the status path without encoding. Order.changeOrderStatus is
        // built twice with the same two arguments, for the URL and for the parameters.
        return Single.create(emitter -> network.requestWithFiles(AppUtils.buildUrl("https://backend.example/api/providers/orders/status/" + orderId,
                Order.changeOrderStatus(status, lang)), Order.changeOrderStatus(status, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token), Order.sendFile(statusFile)));
    }

    @Override
    public Single<SuccessResponse> addComment(String orderId, String token, String lang, String comment, String role) {
        String url = "";
        // Role "1" posts to the clients comment path and "2" or "3" to the providers one; any
        // other role leaves url empty. For example, role "3" with orderId "15" gives the providers
        // comment path ending in /15, and a null role throws at this switch.
        switch (role) {
            case "1":
                url = "https://backend.example/api/clients/orders/comment/" + orderId;
                break;
            case "2":
                url = "https://backend.example/api/providers/orders/comment/" + orderId;
                break;
            case "3":
                url = "https://backend.example/api/providers/orders/comment/" + orderId;
                break;
        }
        // Copied for lambda capture, as in rateOrder.
        String finalUrl = url;
        // comment and lang form the comment body, and token goes into the auth header.
        return Single.create(emitter -> network.request(finalUrl, "POST", Comment.sendCommentParams(comment, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * Only password and lang go into the parameters, and token goes to authHeaders.
     */
    @Override
    public Single<SuccessResponse> changePassword(String password, String token, String lang) {
        // The auth header authorizes the change, and the body holds only the new password and lang
        // from User.sendChangePwd.
        return Single.create(emitter -> network.request("https://backend.example/api/profile/password", "POST", User.sendChangePwd(password, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * The argument order into sendResetPwd is code, email, password, lang, which differs from this
     * method's signature.
     */
    @Override
    public Single<SuccessResponse> resetPassword(String email, String code, String password, String lang) {
        // Unlike changePassword, this call sends no auth header; the code and e-mail in the body
        // are the only credentials the request carries.
        return Single.create(emitter -> network.request("https://backend.example/api/auth/reset/password", "POST", SuccessResponse.sendResetPwd(
                code, email, password, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                if (error.networkResponse != null) {
                    new StringBuilder().append(error.networkResponse.statusCode).append(" ").append(error.getCause())
                            .append(" ").append(error.getLocalizedMessage());
                }
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
                }
            }

            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, SuccessResponse.class));
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * Of the thirteen parameters, only attachments stays out of sendRegister and goes to
     * User.sendUserAttachments as the upload list. The other twelve feed both sendRegister calls
     * in the same order.
     */
    @Override
    public Single<UserResponse> registerWithAttachments(String type, String name, String phone, String email, String password, String cityId, boolean accept,
                                                     String permitNumber, String nationalId, String carType, ArrayList<File> attachments, String fcmToken, String lang) {
        // Registration is the only multipart call that uses multipartHeaders instead of jsonHeaders or
        // authHeaders. User.sendRegister is called twice with the same twelve arguments, once for
        // the URL and once for the parameters, so any new field must be added to both calls.
        return Single.create(emitter -> network.requestWithFiles(AppUtils.buildUrl("https://backend.example/api/auth/register", User.sendRegister(
                type, name, phone, email, password, cityId, accept, permitNumber, nationalId, carType, fcmToken, lang)),
                User.sendRegister(type, name, phone, email, password, cityId, accept, permitNumber, nationalId, carType, fcmToken, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                // Same null guard as in forgotPassword: a registration upload that never got an
                // HTTP response has no networkResponse to read.
                if (error.networkResponse != null) {
                    new StringBuilder().append(error.networkResponse.statusCode).append(" ").append(error.getCause())
                            .append(" ").append(error.getLocalizedMessage());
                }
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    emitter.onSuccess(gson.fromJson(result, UserResponse.class));
                }
            }

            // Any body that arrives on the auth-failure path is parsed into a UserResponse and
            // emitted as a success, so callers inspect its contents to see whether registration
            // went through.
            @Override
            public void onAuthFailure(String result) {
                emitter.onSuccess(gson.fromJson(result, UserResponse.class));
            }
        }, true, VolleyApiClient.multipartHeaders(), User.sendUserAttachments(attachments)));
    }

}
