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

import io.reactivex.b_2;

import java.io.File;
import java.util.ArrayList;

public interface ApiService {
    b_2<SiteInfoResponse> getSiteInfo(String lang);

    b_2<OffersResponse> getOffers(String lang, String cityId, String userId);

    b_2<UserResponse> login(String user, String pwd);

    b_2<UserResponse> getUser(String userId, String lang);

    b_2<CitiesResponse> getCities(String lang);

    b_2<SuccessResponse> updateMember(String userId, String memberId, String lang);

    b_2<SuccessResponse> verifyCode(String userId, String code, String lang);

    b_2<NotificationsResponse> getNotifications(String userId, String lang, int page);

    b_2<SuccessResponse> deleteItem(String itemId, String userId, String lang, String type);

    b_2<SuccessResponse> readNotification(String notificationId, String userId, String lang);

    b_2<OrdersResponse> getOrders(String userId, String lang, String action, int page);

    b_2<OrderDetailsResponse> getOrderDetails(String userId, String lang, String orderId, String providerId);

    b_2<SuccessResponse> cancelOrder(String orderId, String userId, String lang);

    b_2<SuccessResponse> rateOrder(String orderId, String reviewId, String rate, String review);

    b_2<SuccessResponse> replyToMessage(String messageId, String messageText, String userId, String lang, String type);

    b_2<SuccessResponse> addOfferProduct(String offerId, String productId, String quantity, String userId, String lang);

    b_2<UserResponse> register(String fullname, String user, String tel, String pwd, String cid, String lang, String userId);

    b_2<UserResponse> authenticate(String user, String pwd);

    b_2<SuccessResponse> changePassword(String user, String pwd, String lang, String newPwd);

    b_2<SuccessResponse> updateStatus(String orderId, int status, String reason, String userId, String lang);

    b_2<UserResponse> updateProfile(String type, String uploadType, String fullname, String email, String pwd, String userId, boolean notification, String bio, String tel, String cid, ArrayList<File> id, String npwd, String cpwd);

    b_2<SuccessResponse> submitRequest(String userId, String category, String type);

    b_2<SuccessResponse> sendMessage(String message, String radio, String userId, String title);

    b_2<SuccessResponse> uploadAttachment(File file, String userId, String lang);

    b_2<SuccessResponse> uploadImage(String lang, String id, String type, String desc, File files);

    b_2<SuccessResponse> requestAction(String userId, String lang, String action, String id, String cid);

    b_2<SuccessResponse> createOrder(String user, String pwd, String lang, String currency, String tel, String desc, String total, String cid, String tid, String encoding, String title, boolean urgent, String address, String city, String notes, ArrayList<File> files, String voucher, String pm);

    b_2<SuccessResponse> submitCode(String lang, String code, String userId, String type, String id);

    b_2<FAQResponse> getFaq(String lang);
}
