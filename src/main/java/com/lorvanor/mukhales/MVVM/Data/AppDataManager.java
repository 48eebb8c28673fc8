/*
 * Implements DataManager by pure delegation. Session values such as the token, language, user type
 * and profile fields are read and written through the SessionStore. Each server call is forwarded
 * to the ApiService with its arguments in the same order, and the resulting Single is returned as
 * is. No threading, caching or error handling is added here, so callers subscribe and choose
 * schedulers themselves. Because DataManager extends both interfaces, BaseViewModel reaches stored
 * state and the API through this one object.
 */
package com.lorvanor.mukhales.MVVM.Data;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvanor.mukhales.MVVM.Data.Model.api.CitiesResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.FAQResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.NotificationsResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OffersResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OrderDetailsResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OrdersResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.UserResponse;
import com.lorvanor.mukhales.MVVM.Data.remote.ApiService;
import com.lorvanor.mukhales.MVVM.Data.session.store.SessionStore;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

public final class AppDataManager implements DataManager
{

    private final SessionStore preferencesHelper;
    private final ApiService apiHelper;
    private final Gson gson;
    private final Context context;

    public AppDataManager(Context context, SessionStore preferencesHelper, ApiService apiHelper, Gson gson)
    {
        this.preferencesHelper = preferencesHelper;
        this.apiHelper = apiHelper;
        this.gson = gson;
        this.context = context;
    }

    /**
     * Takes the enum while getUserType returns an int; how one maps to the other is decided inside
     * SessionStore.
     */
    @Override
    public final void setUserType(LoggedInMode type)
    {
        preferencesHelper.setUserType(type);
    }

    @Override
    public final void setLang(String lang)
    {
        preferencesHelper.setLang(lang);
    }

    @Override
    public final void setOnBoardingVisible(boolean value)
    {
        preferencesHelper.setOnBoardingVisible(value);
    }

    @Override
    public final boolean isOnBoardingVisible()
    {
        return preferencesHelper.isOnBoardingVisible();
    }

    /**
     * No token is sent here or in resendCode and checkCode; these address the account by email and
     * lang alone.
     */
    @Override
    public final Single<UserResponse> forgotPassword(String email, String lang)
    {
        return apiHelper.forgotPassword(email, lang);
    }

    /**
     * code comes before email here, while checkCode and resetPassword take email first. All are
     * Strings, so a swap still compiles.
     */
    @Override
    public final Single<SuccessResponse> activateAccount(String code, String email, String lang)
    {
        return apiHelper.activateAccount(code, email, lang);
    }

    /**
     * role leads the arguments here and in getOrders, but it comes last in addComment and between
     * rate and token in rateOrder.
     */
    @Override
    public final Single<OrderDetailsResponse> getOrderDetails(String role, String orderId, String token, String lang)
    {
        return apiHelper.getOrderDetails(role, orderId, token, lang);
    }

    /**
     * token and lang come before the profile fields here, while most other calls pass them near
     * the end.
     */
    @Override
    public final Single<SuccessResponse> updateProfile(String token, String lang, String phone, String cityId, String email)
    {
        return apiHelper.updateProfile(token, lang, phone, cityId, email);
    }

    /**
     * BaseViewModel.getLang() reads this value, and BaseActivity uses it to choose the
     * locale on every onCreate.
     */
    @Override
    public final String getLang()
    {
        return preferencesHelper.getLang();
    }

    @Override
    public final void setToken(String token)
    {
        preferencesHelper.setToken(token);
    }

    @Override
    public final void setLangSelected(boolean selected)
    {
        preferencesHelper.setLangSelected(selected);
    }

    @Override
    public final Single<UserResponse> refreshUser(String token, String lang)
    {
        return apiHelper.refreshUser(token, lang);
    }

    @Override
    public final Single<SuccessResponse> changePassword(String password, String token, String lang)
    {
        return apiHelper.changePassword(password, token, lang);
    }

    /**
     * authNumber follows token and lang, so it is the last String rather than the second.
     */
    @Override
    public final Single<SuccessResponse> sendAuthorizationNumber(String orderId, String token, String lang, String authNumber)
    {
        return apiHelper.sendAuthorizationNumber(orderId, token, lang, authNumber);
    }

    @Override
    public final Single<SuccessResponse> addComment(String orderId, String token, String lang, String comment, String role)
    {
        return apiHelper.addComment(orderId, token, lang, comment, role);
    }

    @Override
    public final String getFcmToken()
    {
        return preferencesHelper.getFcmToken();
    }

    @Override
    public final void setMembershipType(String membershipType)
    {
        preferencesHelper.setMembershipType(membershipType);
    }

    @Override
    public final int getUserType()
    {
        return preferencesHelper.getUserType();
    }

    @Override
    public final Single<SuccessResponse> cancelOrder(String orderId, String token, String lang)
    {
        return apiHelper.cancelOrder(orderId, token, lang);
    }

    /**
     * acceptOffer and rejectOffer share one shape: the order, the reply being answered, then token
     * and lang.
     */
    @Override
    public final Single<SuccessResponse> acceptOffer(String orderId, String replyId, String token, String lang)
    {
        return apiHelper.acceptOffer(orderId, replyId, token, lang);
    }

    /**
     * price and days travel as Strings, so nothing on this side checks that they are numbers.
     */
    @Override
    public final Single<SuccessResponse> sendReply(String orderId, String price, String days, String token, String lang)
    {
        return apiHelper.sendReply(orderId, price, days, token, lang);
    }

    @Override
    public final void setPhone(String phone)
    {
        preferencesHelper.setPhone(phone);
    }

    /**
     * fcmToken comes first and is separate from the session token passed after it.
     */
    @Override
    public final Single<SuccessResponse> logout(String fcmToken, String token, String lang)
    {
        return apiHelper.logout(fcmToken, token, lang);
    }

    @Override
    public final Single<SuccessResponse> rejectOffer(String orderId, String replyId, String token, String lang)
    {
        return apiHelper.rejectOffer(orderId, replyId, token, lang);
    }

    @Override
    public final String getToken()
    {
        return preferencesHelper.getToken();
    }

    @Override
    public final void setEmail(String email)
    {
        preferencesHelper.setEmail(email);
    }

    @Override
    public final Single<OffersResponse> getOffers(String orderId, String token, String lang)
    {
        return apiHelper.getOffers(orderId, token, lang);
    }

    @Override
    public final String getMembershipType()
    {
        return preferencesHelper.getMembershipType();
    }

    @Override
    public final void setImage(String image)
    {
        preferencesHelper.setImage(image);
    }

    @Override
    public final String getEmail()
    {
        return preferencesHelper.getEmail();
    }

    @Override
    public final void setName(String name)
    {
        preferencesHelper.setName(name);
    }

    @Override
    public final String getImage()
    {
        return preferencesHelper.getImage();
    }

    @Override
    public final void setId(String id)
    {
        preferencesHelper.setId(id);
    }

    @Override
    public final String getName()
    {
        return preferencesHelper.getName();
    }

    @Override
    public final void setExpDate(String expDate)
    {
        preferencesHelper.setExpDate(expDate);
    }

    /**
     * Delegates wholly to SessionStore, which decides what a cleared session keeps.
     */
    @Override
    public final void clearSession()
    {
        preferencesHelper.clearSession();
    }

    @Override
    public final void setCurDate(String curDate)
    {
        preferencesHelper.setCurDate(curDate);
    }

    @Override
    public final String getExpDate()
    {
        return preferencesHelper.getExpDate();
    }

    @Override
    public final void setPwd(String pwd)
    {
        preferencesHelper.setPwd(pwd);
    }

    @Override
    public final String getCurDate()
    {
        return preferencesHelper.getCurDate();
    }

    @Override
    public final String getPwd()
    {
        return preferencesHelper.getPwd();
    }

    @Override
    public final Single<SiteInfoResponse> getSiteInfo(String lang)
    {
        return apiHelper.getSiteInfo(lang);
    }

    /**
     * The file comes first here but last in changeOrderStatus. Both forwards keep their own order.
     */
    @Override
    public final Single<SuccessResponse> uploadProfileImage(File image, String token, String lang)
    {
        return apiHelper.uploadProfileImage(image, token, lang);
    }

    /**
     * The rate is the one int argument outside the paged lists.
     */
    @Override
    public final Single<SuccessResponse> rateOrder(String orderId, int rate, String role, String token, String lang)
    {
        return apiHelper.rateOrder(orderId, rate, role, token, lang);
    }

    @Override
    public final Single<UserResponse> resendCode(String email, String lang)
    {
        return apiHelper.resendCode(email, lang);
    }

    /**
     * page is the last argument and an int, as in getOrders.
     */
    @Override
    public final Single<NotificationsResponse> getNotifications(String token, String lang, int page)
    {
        return apiHelper.getNotifications(token, lang, page);
    }

    @Override
    public final Single<SuccessResponse> checkCode(String email, String code, String lang)
    {
        return apiHelper.checkCode(email, code, lang);
    }

    /**
     * role comes first here; it picks the clients or the providers list.
     */
    @Override
    public final Single<OrdersResponse> getOrders(String role, String token, String lang, int page)
    {
        return apiHelper.getOrders(role, token, lang, page);
    }

    /**
     * A contact message carries no session token, and lang comes last after the four message
     * fields.
     */
    @Override
    public final Single<SuccessResponse> sendMessage(String name, String phone, String message, String email, String lang)
    {
        return apiHelper.sendMessage(name, phone, message, email, lang);
    }

    /**
     * statusFile comes last, after token and lang, and is the only argument that is not a String.
     */
    @Override
    public final Single<SuccessResponse> changeOrderStatus(String orderId, String status, String token, String lang, File statusFile)
    {
        return apiHelper.changeOrderStatus(orderId, status, token, lang, statusFile);
    }

    /**
     * email, code and the new password go in that order, ahead of lang.
     */
    @Override
    public final Single<SuccessResponse> resetPassword(String email, String code, String password, String lang)
    {
        return apiHelper.resetPassword(email, code, password, lang);
    }

    /**
     * Seven Strings are passed by position. fcmToken, loginType, token and type sit among them
     * with similar names, so their order must match ApiService.login exactly.
     */
    @Override
    public final Single<UserResponse> login(String email, String password, String fcmToken, String loginType, String token, String type, String lang)
    {
        return apiHelper.login(email, password, fcmToken, loginType, token, type, lang);
    }

    /**
     * Eighteen parameters are passed by position, most of them Strings. The city and airport
     * ids sit next to each other, so a swap would not be caught by the compiler.
     */
    @Override
    public final Single<SuccessResponse> createOrder(String type, String fromCity, String fromAirport, String toCity, String toAirport, String category, String description, String weight, String qty, String address, String serviceType, boolean accept, String transportType, String token, String lang, ArrayList<File> files, String addressUrl, String pledge)
    {
        return apiHelper.createOrder(type, fromCity, fromAirport, toCity, toAirport, category, description, weight, qty, address, serviceType, accept, transportType, token, lang, files, addressUrl, pledge);
    }

    /**
     * accept and attachments sit between the String fields in the same positions as in
     * ApiService.registerWithAttachments.
     */
    @Override
    public final Single<UserResponse> registerWithAttachments(String type, String name, String phone, String email, String password, String cityId, boolean accept, String permitNumber, String nationalId, String carType, ArrayList<File> attachments, String fcmToken, String lang)
    {
        return apiHelper.registerWithAttachments(type, name, phone, email, password, cityId, accept, permitNumber, nationalId, carType, attachments, fcmToken, lang);
    }

    /**
     * getCities, getFaqs and getSiteInfo take only the language and no token.
     */
    @Override
    public final Single<CitiesResponse> getCities(String lang)
    {
        return apiHelper.getCities(lang);
    }

    @Override
    public final Single<FAQResponse> getFaqs(String lang)
    {
        return apiHelper.getFaqs(lang);
    }

}
