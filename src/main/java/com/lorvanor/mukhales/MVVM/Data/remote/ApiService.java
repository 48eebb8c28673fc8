/*
 * Declares the app's server calls as RxJava Single values: each method takes the request fields as
 * plain strings, numbers, booleans or files and yields one parsed reply object or an error. Every
 * call takes a language code, and calls made for a signed-in user also take the user's token.
 * Actions share SuccessResponse as their reply type, while lists, details and user data each have
 * their own response model.
 */
package com.lorvanor.mukhales.MVVM.Data.remote;

import com.lorvanor.mukhales.MVVM.Data.Model.api.CitiesResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.FAQResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.NotificationsResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OffersResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OrderDetailsResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OrdersResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.UserResponse;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

/**
 * A Single delivers one value or one error, never a stream, so each page of a list is a separate
 * call chosen by the int page argument of getNotifications and getOrders.
 */
public interface ApiService {
    Single<SiteInfoResponse> getSiteInfo(String lang);

    Single<OffersResponse> getOffers(String orderId, String token, String lang);

    Single<UserResponse> resendCode(String email, String lang);

    Single<UserResponse> refreshUser(String token, String lang);

    Single<CitiesResponse> getCities(String lang);

    Single<SuccessResponse> changePassword(String password, String token, String lang);

    Single<SuccessResponse> logout(String fcmToken, String token, String lang);

    Single<NotificationsResponse> getNotifications(String token, String lang, int page);

    Single<SuccessResponse> activateAccount(String code, String email, String lang);

    Single<SuccessResponse> acceptOffer(String orderId, String replyId, String token, String lang);

    /**
     * role is a plain string here and in getOrderDetails, addComment and rateOrder; nothing in the
     * interface limits its values.
     */
    Single<OrdersResponse> getOrders(String role, String token, String lang, int page);

    Single<OrderDetailsResponse> getOrderDetails(String role, String orderId, String token, String lang);

    Single<SuccessResponse> cancelOrder(String orderId, String token, String lang);

    Single<SuccessResponse> sendAuthorizationNumber(String orderId, String token, String lang, String authNumber);

    Single<SuccessResponse> addComment(String orderId, String token, String lang, String comment, String role);

    Single<SuccessResponse> sendReply(String orderId, String price, String days, String token, String lang);

    Single<UserResponse> login(String email, String password, String fcmToken, String loginType, String token, String type, String lang);

    Single<UserResponse> forgotPassword(String email, String lang);

    Single<SuccessResponse> resetPassword(String email, String code, String password, String lang);

    Single<SuccessResponse> rateOrder(String orderId, int rate, String role, String token, String lang);

    /**
     * Attachments arrive as an ArrayList of File, like the files of createOrder;
     * uploadProfileImage and changeOrderStatus take a single File instead.
     */
    Single<UserResponse> registerWithAttachments(String type, String name, String phone, String email, String password, String cityId, boolean accept, String permitNumber, String nationalId, String carType, ArrayList<File> attachments, String fcmToken, String lang);

    Single<SuccessResponse> checkCode(String email, String code, String lang);

    Single<SuccessResponse> sendMessage(String name, String phone, String message, String email, String lang);

    Single<SuccessResponse> uploadProfileImage(File image, String token, String lang);

    Single<SuccessResponse> changeOrderStatus(String orderId, String status, String token, String lang, File statusFile);

    Single<SuccessResponse> updateProfile(String token, String lang, String phone, String cityId, String email);

    /**
     * createOrder takes eighteen positional arguments, most of them strings, so a call that swaps
     * two string arguments still compiles and sends the values under the wrong fields.
     */
    Single<SuccessResponse> createOrder(String type, String fromCity, String fromAirport, String toCity, String toAirport, String category, String description, String weight, String qty, String address, String serviceType, boolean accept, String transportType, String token, String lang, ArrayList<File> files, String addressUrl, String pledge);

    Single<SuccessResponse> rejectOffer(String orderId, String replyId, String token, String lang);

    Single<FAQResponse> getFaqs(String lang);
}
