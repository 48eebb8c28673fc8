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

/**
 * Single implementation of DataManager. Every method forwards unchanged, either to the session
 * store for locally kept user values or to the api service for remote calls. Nothing is cached,
 * validated or converted here, so argument order must match the target method exactly.
 */
public final class AppDataManager implements DataManager
{

    private final SessionStore preferencesHelper;
    private final ApiService apiHelper;
    private final Gson gson;
    private final Context context;

    /**
     * The injected collaborators are final and fixed for the lifetime of this object.
     */
    public AppDataManager(Context context, SessionStore preferencesHelper, ApiService apiHelper, Gson gson)
    {
        this.preferencesHelper = preferencesHelper;
        this.apiHelper = apiHelper;
        this.gson = gson;
        this.context = context;
    }

    @Override
    public final void setUserType(LoggedInMode type)
    {
        // Takes the enum, while getUserType() returns an int. Comparisons therefore go through
        // LoggedInMode.getValue().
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

    @Override
    public final Single<UserResponse> activateAccount(String code, String phone)
    {
        return apiHelper.activateAccount(code, phone);
    }

    @Override
    public final Single<SuccessResponse> deleteItem(String lang, String key, String itemId)
    {
        return apiHelper.deleteItem(lang, key, itemId);
    }

    @Override
    public final Single<OrderDetailsResponse> getOrderDetails(String key, String client_id, String lang, String order_id)
    {
        return apiHelper.getOrderDetails(key, client_id, lang, order_id);
    }

    @Override
    public final Single<SuccessResponse> updateItem(String lang, String key, String itemId, String pwd, String confirmPwd)
    {
        return apiHelper.updateItem(lang, key, itemId, pwd, confirmPwd);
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
    public final Single<UserResponse> refreshUser(String language, String client_id)
    {
        return apiHelper.refreshUser(language, client_id);
    }

    @Override
    public final Single<SuccessResponse> activateAccount(String password, String token, String lang)
    {
        return apiHelper.activateAccount(password, token, lang);
    }

    @Override
    public final Single<SuccessResponse> rateOrder(String key, String client_id, String order_id, String rating)
    {
        return apiHelper.rateOrder(key, client_id, order_id, rating);
    }

    @Override
    public final Single<SuccessResponse> addItem(String lang, String key, String username, String phone, String email)
    {
        return apiHelper.addItem(lang, key, username, phone, email);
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

    /**
     * Returns an int, e.g. 2 for LOGGED_IN_MODE_PROVIDER_LOGIN.
     */
    @Override
    public final int getUserType()
    {
        return preferencesHelper.getUserType();
    }

    @Override
    public final Single<SuccessResponse> removeItem(String key, String username, String phone)
    {
        return apiHelper.removeItem(key, username, phone);
    }

    @Override
    public final Single<SuccessResponse> resendCode(String key, String phone, String lang, String client_id)
    {
        return apiHelper.resendCode(key, phone, lang, client_id);
    }

    @Override
    public final Single<SuccessResponse> setFavorite(String key, String id, String language, String rate, String comment)
    {
        return apiHelper.setFavorite(key, id, language, rate, comment);
    }

    @Override
    public final void setPhone(String phone)
    {
        preferencesHelper.setPhone(phone);
    }

    @Override
    public final Single<SuccessResponse> verifyCode(String code, String client_id, String lang)
    {
        return apiHelper.verifyCode(code, client_id, lang);
    }

    @Override
    public final Single<SuccessResponse> submitReview(String key, String client_id, String order_id, String rating)
    {
        return apiHelper.submitReview(key, client_id, order_id, rating);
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
    public final Single<OffersResponse> getOffers(String token, String id, String country)
    {
        return apiHelper.getOffers(token, id, country);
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
     * Forwards to the store only. Values passed to the api methods come from their callers, not
     * from this session.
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
     * The file comes first here but last in uploadImage. Both forwards keep their own order.
     */
    @Override
    public final Single<SuccessResponse> uploadAttachment(File file, String lang, String key)
    {
        return apiHelper.uploadAttachment(file, lang, key);
    }

    /**
     * The only call that takes the id as an int instead of a String.
     */
    @Override
    public final Single<SuccessResponse> updateStatus(String key, int id, String lang, String text, String extra)
    {
        return apiHelper.updateStatus(key, id, lang, text, extra);
    }

    @Override
    public final Single<UserResponse> login(String phone, String password)
    {
        return apiHelper.login(phone, password);
    }

    /**
     * page is passed through as given. No bounds are checked here.
     */
    @Override
    public final Single<NotificationsResponse> getNotifications(String lang, String key, int page)
    {
        return apiHelper.getNotifications(lang, key, page);
    }

    @Override
    public final Single<SuccessResponse> submitRequest(String lang, String key, String requestBody)
    {
        return apiHelper.submitRequest(lang, key, requestBody);
    }

    /**
     * type comes before key here, unlike most calls, where lang or key comes first.
     */
    @Override
    public final Single<OrdersResponse> getOrders(String type, String key, String lang, int page)
    {
        return apiHelper.getOrders(type, key, lang, page);
    }

    @Override
    public final Single<SuccessResponse> sendMessage(String name, String phone, String message, String email, String lang)
    {
        return apiHelper.sendMessage(name, phone, message, email, lang);
    }

    @Override
    public final Single<SuccessResponse> uploadImage(String lang, String key, String client_id, String action, File image)
    {
        return apiHelper.uploadImage(lang, key, client_id, action, image);
    }

    @Override
    public final Single<SuccessResponse> resetPassword(String email, String code, String password, String lang)
    {
        return apiHelper.resetPassword(email, code, password, lang);
    }

    /**
     * Seven String parameters are passed by position. Swapping two of them still compiles, so
     * changes must follow the ApiService signature.
     */
    @Override
    public final Single<UserResponse> register(String type, String username, String phone, String email, String password, String lang, String firebase)
    {
        return apiHelper.register(type, username, phone, email, password, lang, firebase);
    }

    /**
     * Eighteen parameters are passed by position, most of them Strings. The longitude and latitude
     * pairs sit next to each other, so a swap would not be caught by the compiler.
     */
    @Override
    public final Single<SuccessResponse> createOrder(String lang, String key, String orderType, String strPickUpTime, String strDeliveryTime, String client_id, String notes, String promoCode, String couponCode, String provider_id, String longitude, boolean flag, String address, String currentLongitude, String currentLatitude, ArrayList<File> files, String deliveryPrice, String currency)
    {
        return apiHelper.createOrder(lang, key, orderType, strPickUpTime, strDeliveryTime, client_id, notes, promoCode, couponCode, provider_id, longitude, flag, address, currentLongitude, currentLatitude, files, deliveryPrice, currency);
    }

    /**
     * flag and files sit between the String fields in the same positions as in
     * ApiService.registerWithAttachments.
     */
    @Override
    public final Single<UserResponse> registerWithAttachments(String key, String client_id, String username, String phone, String email, String city_id, boolean flag, String lang, String pwd, String confirmPwd, ArrayList<File> files, String nationalId, String taxNumber)
    {
        return apiHelper.registerWithAttachments(key, client_id, username, phone, email, city_id, flag, lang, pwd, confirmPwd, files, nationalId, taxNumber);
    }

    @Override
    public final Single<CitiesResponse> getCities(String country_id)
    {
        return apiHelper.getCities(country_id);
    }

    @Override
    public final Single<FAQResponse> getFaqs(String country)
    {
        return apiHelper.getFaqs(country);
    }

}
