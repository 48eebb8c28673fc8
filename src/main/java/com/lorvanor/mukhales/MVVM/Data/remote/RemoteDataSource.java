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

    private static final String TAG = "c";

    Context context;
    /**
     * network and gson are dereferenced only inside the lambdas passed to Single.create. Both must
     * therefore be assigned before those lambdas run, or the request fails with
     * NullPointerException.
     */
    VolleyApiClient network;
    Gson gson;
    String token = "";

    /**
     * This posts to the auth/resend/code endpoint with JSON headers and no auth header.
     */
    @Override
    public Single<UserResponse> login(String email, String password) {
        return Single.create(emitter -> network.request("https://backend.example/api/auth/resend/code", "POST", User.sendResendCode(email, password), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                // A null body makes no call on the emitter at all, so nothing is produced for this
                // request from this path.
                if (result != null) {
                    // Gson throws JsonSyntaxException on a malformed body; BaseRequest turns it
                    // into a ParseError, which reaches the emitter through onError.
                    UserResponse response = gson.fromJson(result, UserResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                // An auth-failure body is parsed into the same response type as a success, so the
                // caller gets an ordinary response object, not an error, and must read its fields
                // to tell the two apart. Unlike onSuccess there is no null check, and Gson returns
                // null for a null string.
                UserResponse response = gson.fromJson(result, UserResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * Seven of the parameters go through User.sendLoginParams to the auth/login endpoint, which is
     * sent without an auth header.
     */
    @Override
    public Single<UserResponse> register(String name, String address, String phone, String cityId, String latLong, String firbaseToken, String deviceType) {
        return Single.create(emitter -> network.request("https://backend.example/api/auth/login", "POST", User.sendLoginParams(name, address, phone, cityId, latLong, firbaseToken, deviceType), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    UserResponse response = gson.fromJson(result, UserResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                UserResponse response = gson.fromJson(result, UserResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * The language is the only parameter sent, and no auth header is attached.
     */
    @Override
    public Single<FAQResponse> getFaqs(String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/faq", "GET", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    FAQResponse response = gson.fromJson(result, FAQResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                FAQResponse response = gson.fromJson(result, FAQResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * This is an unauthenticated GET whose only parameter is the language.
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
                    SiteInfoResponse response = gson.fromJson(result, SiteInfoResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SiteInfoResponse response = gson.fromJson(result, SiteInfoResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    @Override
    public Single<NotificationsResponse> getNotifications(String token, String lang, int page) {
        // The page number and language go through Root.sendBaseParams, while the token goes only
        // into the auth header.
        return Single.create(emitter -> network.request("https://backend.example/api/notifications", "GET", Root.sendBaseParams(page, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    NotificationsResponse response = gson.fromJson(result, NotificationsResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                NotificationsResponse response = gson.fromJson(result, NotificationsResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * This is an unauthenticated GET whose only parameter is the language.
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
                    CitiesResponse response = gson.fromJson(result, CitiesResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                CitiesResponse response = gson.fromJson(result, CitiesResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * This overload takes two strings. The three-string activateAccount further down posts to a
     * different endpoint, so changing either signature can change which one a call site binds to.
     */
    @Override
    public Single<UserResponse> activateAccount(String email, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/auth/forgot/password", "POST", SuccessResponse.sendEmailParams(
                email, lang), new ResponseCallback() {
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
                    UserResponse response = gson.fromJson(result, UserResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                UserResponse response = gson.fromJson(result, UserResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * The argument order into sendCodePhoneParams is code before phone, which is the reverse of
     * this method's signature.
     */
    @Override
    public Single<SuccessResponse> submitRequest(String phone, String code, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/auth/check/code", "POST", SuccessResponse.sendCodePhoneParams(
                code, phone, lang), new ResponseCallback() {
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
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * The contact form is posted unauthenticated, with all five fields in the body.
     */
    @Override
    public Single<SuccessResponse> sendMessage(String phone, String secondPhone, String message, String subject, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/contact-us", "POST", SuccessResponse.sendMessageParams(
                phone, secondPhone, message, subject, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    @Override
    public Single<SuccessResponse> resendCode(String orderID, String replyId, String token, String lang) {
        // orderID is concatenated into the path without encoding, so a value containing "/" or "?"
        // changes the resulting URL.
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/accept/" + orderID, "POST", Order.sendAcceptOfferParams(replyId, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * The name parameter is not sent as a field. It is passed to authHeaders, and address,
     * refreshToken, imgPath and phone form the body.
     */
    @Override
    public Single<SuccessResponse> updateItem(String name, String phone, String address, String imgPath, String refreshToken) {
        return Single.create(emitter -> network.request("https://backend.example/api/profile", "POST", User.sendUpdate(address, refreshToken, imgPath, phone), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(name)));
    }

    @Override
    public Single<SuccessResponse> setFavorite(String sellerId, String price, String duration, String note, String token) {
        // The target id is appended directly to ApiUrls.sendReplyUrl. That base must therefore end
        // with a separator for the id to form its own path segment.
        return Single.create(emitter -> network.request(ApiUrls.sendReplyUrl + sellerId, "POST", Order.sendPriceReplyParams(price, duration, token), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(note)));
    }

    /**
     * id is appended to the replies path without encoding.
     */
    @Override
    public Single<OffersResponse> getOffers(String id, String token, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/replies/" + id, "GET", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    OffersResponse response = gson.fromJson(result, OffersResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                OffersResponse response = gson.fromJson(result, OffersResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * This is an authenticated GET of the profile, parsed into UserResponse like login and
     * register.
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
                    UserResponse response = gson.fromJson(result, UserResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                UserResponse response = gson.fromJson(result, UserResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    @Override
    public Single<SuccessResponse> rateOrder(String sellerId, String token, String comment, String rate) {
        // sellerId is appended to the path without encoding, and rate and comment travel as the
        // body through Order.sendAuthNumParams.
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/authorization-number/" + sellerId, "POST", Order.sendAuthNumParams(rate, comment), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    @Override
    public Single<SuccessResponse> createOrder(String title, String desc, String meetingPlace, String location, String userName, String address, String date, String longitude, String latitude, String subCatId, String userType, boolean sendNotification, String imgPath, String token, String days, ArrayList<File> files, String price, String offer) {
        // The same parameter set is built twice from identical arguments: once for
        // AppUtils.buildUrl and once as the request parameters. Both calls must receive the same
        // argument order, which puts days before imgPath.
        return Single.create(emitter -> network.requestWithFiles(AppUtils.buildUrl("https://backend.example/api/clients/orders/store", Order.createNewOrderParams(
                title, desc, meetingPlace, location, userName, address, date, longitude, latitude, subCatId, userType, sendNotification, days, imgPath, price, offer)),
                Order.createNewOrderParams(
                title, desc, meetingPlace, location, userName, address, date, longitude, latitude, subCatId, userType, sendNotification, days, imgPath, price, offer), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    // The raw body is printed before parsing, so it still reaches stdout when Gson
                    // later rejects it.
                    System.out.println(result);
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                // The body is printed before parsing, and that includes a null body.
                System.out.println(result);
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(token), Order.sendFileOrder(files)));
    }

    /**
     * This posts phone, code and lang to the auth/activation endpoint with JSON headers only.
     */
    @Override
    public Single<SuccessResponse> deleteItem(String phone, String code, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/auth/activation", "POST", User.sendActivateCode(
                phone, code, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    /**
     * orderId and lang go into the body through User.sendLogOutParams, and offerId goes into the
     * auth header.
     */
    @Override
    public Single<SuccessResponse> verifyCode(String orderId, String offerId, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/logout", "POST", User.sendLogOutParams(orderId, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(offerId)));
    }

    @Override
    public Single<SuccessResponse> uploadAttachment(File img, String code, String token) {
        // This is a multipart call with a single image file. Root.sendLangParams(token) is built
        // twice, once for AppUtils.buildUrl and once as the parameters.
        return Single.create(emitter -> network.requestWithFiles(AppUtils.buildUrl("https://backend.example/api/profile/image", Root.sendLangParams(token)), Root.sendLangParams(token), new ResponseCallback() {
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
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(code), User.sendUserImages(img)));
    }

    /**
     * name is appended to the rate path, and the role code in token picks the clients or providers
     * prefix. status and note form the body, and phone goes into the auth header.
     */
    @Override
    public Single<SuccessResponse> updateStatus(String name, int status, String token, String phone, String note) {
        String url = "";
        // Switching on a null String throws NullPointerException right here, before any request
        // object is built, so the caller gets it from this method call and not through the
        // returned value. "1" selects the clients path and "2" and "3" both select the providers
        // path. Any other value leaves url as the empty string, and the request is still issued
        // with it.
        switch (token) {
            case "1":
                url = "https://backend.example/api/clients/rate/" + name;
                break;
            case "2":
                url = "https://backend.example/api/providers/rate/" + name;
                break;
            case "3":
                url = "https://backend.example/api/providers/rate/" + name;
                break;
        }

        // This copy is required because the lambda may only capture effectively final locals, and
        // url is reassigned inside the switch.
        String finalUrl = url;
        // The int status is passed unchanged to Order.sendRateParams, so any range check is left
        // to that method or to the server.
        return Single.create(emitter -> network.request(finalUrl, "POST", Order.sendRateParams(status, note), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(phone)));
    }

    @Override
    public Single<OrdersResponse> getOrders(String token, String phone, String lang, int page) {
        String url = "";
        // Same role mapping as in updateStatus: "1" goes to clients, "2" and "3" go to providers,
        // and anything else leaves the URL empty. A null value throws NullPointerException at call
        // time.
        switch (token) {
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

        // This is an effectively final copy so that the lambda can capture the URL picked by the
        // switch.
        String finalUrl = url;
        // The page number and language travel as parameters through Root.sendBaseParams.
        return Single.create(emitter -> network.request(finalUrl, "GET", Root.sendBaseParams(page, lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    OrdersResponse response = gson.fromJson(result, OrdersResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                OrdersResponse response = gson.fromJson(result, OrdersResponse.class);
                emitter.onSuccess(response); 
            }
        }, true, VolleyApiClient.authHeaders(phone)));
    }

    @Override
    public Single<OrderDetailsResponse> getOrderDetails(String token, String id, String phone, String lang) {
        String url = "";
        // Same role mapping: "1" goes to clients, "2" and "3" go to providers, and anything else
        // yields an empty URL. The id is appended after the switch picks the prefix, so it is
        // concatenated without encoding.
        switch (token) {
            case "1":
                url = "https://backend.example/api/clients/orders/" + id;
                break;
            case "2":
                url = "https://backend.example/api/providers/orders/" + id;
                break;
            case "3":
                url = "https://backend.example/api/providers/orders/" + id;
                break;
        }

        // This is an effectively final copy of the switch result for the lambda.
        String finalUrl = url;
        return Single.create(emitter -> network.request(finalUrl, "GET", Root.sendLangParams(lang), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    OrderDetailsResponse response = gson.fromJson(result, OrderDetailsResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                OrderDetailsResponse response = gson.fromJson(result, OrderDetailsResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(phone)));
    }

    @Override
    public Single<SuccessResponse> removeItem(String id, String token, String phone) {
        // id is appended to the cancel path without encoding.
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/cancel/" + id, "POST", Root.sendLangParams(phone), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    @Override
    public Single<SuccessResponse> submitReview(String orderId, String offerId, String privacyOfferId, String userId) {
        // orderId is appended to the reject path without encoding.
        return Single.create(emitter -> network.request("https://backend.example/api/clients/orders/reject/" + orderId, "POST", Order.sendAcceptOfferParams(offerId, userId), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String myCats) {
                SuccessResponse response = gson.fromJson(myCats, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(privacyOfferId)));
    }

    @Override
    public Single<SuccessResponse> uploadImage(String offerId, String orderId, String userId, String privacyOfferId, File image) {
        // offerId is appended to the status path without encoding. Order.changeOrderStatus is
        // built twice with the same two arguments, for the URL and for the parameters.
        return Single.create(emitter -> network.requestWithFiles(AppUtils.buildUrl("https://backend.example/api/providers/orders/status/" + offerId,
                Order.changeOrderStatus(orderId, privacyOfferId)), Order.changeOrderStatus(orderId, privacyOfferId), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(userId), Order.sendFile(image)));
    }

    @Override
    public Single<SuccessResponse> addItem(String orderId, String token, String price, String token_as, String id) {
        String url = "";
        // The role code here is the last parameter, not the second as in the other role switches.
        // A null value throws NullPointerException at call time, and an unknown value leaves url
        // empty.
        switch (id) {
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
        // This is an effectively final copy of the switch result for the lambda.
        String finalUrl = url;
        // token_as and price form the comment body, and token goes into the auth header.
        return Single.create(emitter -> network.request(finalUrl, "POST", Comment.sendCommentParams(token_as, price), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(token)));
    }

    /**
     * This overload takes three strings. Only oldPwd and userId go into the parameters, and newPwd
     * goes to authHeaders.
     */
    @Override
    public Single<SuccessResponse> activateAccount(String oldPwd, String newPwd, String userId) {
        return Single.create(emitter -> network.request("https://backend.example/api/profile/password", "POST", User.sendChangePwd(oldPwd, userId), new ResponseCallback() {
            @Override
            public void onError(VolleyError error) {
                emitter.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.authHeaders(newPwd)));
    }

    /**
     * The argument order into sendResetPwd is code, phone, password, lang, which differs from this
     * method's signature.
     */
    @Override
    public Single<SuccessResponse> resetPassword(String phone, String code, String password, String lang) {
        return Single.create(emitter -> network.request("https://backend.example/api/auth/reset/password", "POST", SuccessResponse.sendResetPwd(
                code, phone, password, lang), new ResponseCallback() {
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
                    SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                SuccessResponse response = gson.fromJson(result, SuccessResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.jsonHeaders()));
    }

    @Override
    public Single<UserResponse> registerWithAttachments(String name, String email, String phone, String password, String cityId, String address, boolean isProvider,
                                                     String deviceToken, String deviceType, String lang, ArrayList<File> attachments, String latitude, String longitude) {
        // Registration is the only multipart call that uses multipartHeaders instead of jsonHeaders or
        // authHeaders. User.sendRegister is called twice with the same twelve arguments, once for
        // the URL and once for the parameters, so any new field must be added to both calls.
        return Single.create(emitter -> network.requestWithFiles(AppUtils.buildUrl("https://backend.example/api/auth/register", User.sendRegister(
                name, email, phone, password, cityId, address, isProvider, deviceToken, deviceType, lang, latitude, longitude)),
                User.sendRegister(name, email, phone, password, cityId, address, isProvider, deviceToken, deviceType, lang, latitude, longitude), new ResponseCallback() {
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
                    UserResponse response = gson.fromJson(result, UserResponse.class);
                    emitter.onSuccess(response);
                }
            }

            @Override
            public void onAuthFailure(String result) {
                UserResponse response = gson.fromJson(result, UserResponse.class);
                emitter.onSuccess(response);
            }
        }, true, VolleyApiClient.multipartHeaders(), User.sendUserAttachments(attachments)));
    }

}
