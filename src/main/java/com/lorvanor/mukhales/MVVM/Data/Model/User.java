/*
 * Represents a user returned by the server: Gson reads it from JSON, and it is passed between
 * Android components as a Parcelable. It also provides static builders for the string and file
 * maps sent with account requests such as register, login, activation, update and logout. The
 * Parcel constructor and writeToParcel must handle the same twelve fields in the same order,
 * ending with the City. Each builder returns a fresh HashMap keyed by the constants declared here.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class User implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("email_active")
    private String email_active;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("expire_date")
    private String expire_date;
    @Expose
    @SerializedName("current_date")
    private String current_date;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("tax")
    private String tax;
    @Expose
    @SerializedName("city")
    private City city;


    /**
     * Private keys used only by the builders in this class; the public constants after them are
     * shared codes and keys, such as the user type codes that sendRegister switches on.
     */
    private static final String EMAIL = "email";
    private static final String PWD = "password";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String TOKEN = "token";
    private static final String TYPE = "type";
    private static final String NAME = "name";
    private static final String PHONE = "phone";
    private static final String COUNTRY_ID = "country_id";
    private static final String CITY_ID = "city_id";
    private static final String CODE = "code";
    private static final String LANG = "lang";
    private static final String TRANSACTION_ID = "transaction_id";
    public static final String ACTIVE = "1";
    public static final String INACTIVE = "0";
    public static final String GUEST_TYPE = "1";
    public static final String LOGIN_TYPE = "2";
    public static final String CLIENT = "1";
    public static final String PROVIDER = "2";
    public static final String PROVIDER_2IN1 = "3";
    public static final String MALE = "0";
    public static final String FEMALE = "1";
    public static final String ACCEPT = "accept";
    public static final String CAR_TYPE = "car_type";
    public static final String NATIONAL_ID = "national_id";
    public static final String LICENSE_NUM = "permit_number";
    public static final String ATTACHMENTS = "attachments";
    public static final String IMAGE = "image";

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering one side without
     * the other would put values into the wrong fields. City is read with City's class loader so
     * that its creator can be found.
     */
    protected User(Parcel in) {
        id = in.readString();
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        email_active = in.readString();
        image = in.readString();
        token = in.readString();
        expire_date = in.readString();
        current_date = in.readString();
        type = in.readString();
        tax = in.readString();
        city = in.readParcelable(City.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR field to rebuild a User from a Parcel through the protected
     * constructor; newArray supplies typed arrays when Users are read as an array.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public City getCity() {
        return city;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public String getEmail() {
        return email;
    }

    public String getEmail_active() {
        return email_active;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTax() {
        return tax;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    /**
     * Unlike sendActiveParams below, this variant also sends an email next to the code and lang.
     */
    public static Map<String, String> sendActivateCode(String code, String email, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(EMAIL, email);
        map.put(CODE, code);
        map.put(LANG, lang);
        return map;
    }

    public static Map<String, String> sendActiveParams(String code, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(CODE, code);
        map.put(LANG, lang);
        return map;
    }

    /**
     * lang is always included, but email, phone or city_id is left out when its argument is the
     * literal text "null". Each argument must be non-null, because equals is called on it.
     * Example: ("0500", "null", "7", "en") gives {lang=en, phone=0500, city_id=7}.
     */
    public static Map<String, String> sendUpdate(String phone, String email, String city_id, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(LANG, lang);
        if (!email.equals("null"))
            map.put(EMAIL, email);
        if (!phone.equals("null"))
            map.put(PHONE, phone);
        if (!city_id.equals("null"))
            map.put(CITY_ID, city_id);
        return map;
    }

    public static Map<String, String> sendChangePwd(String pwd, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(PWD, pwd);
        map.put(LANG, lang);
        return map;
    }

    public static Map<String, String> sendPayParams(String transaction_id, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(TRANSACTION_ID, transaction_id);
        map.put(LANG, lang);
        return map;
    }

    /**
     * Always puts the account fields, accept as "1" or "0", and lang; fcm_token is added only when
     * non-empty. PROVIDER ("2") adds national_id and car_type, PROVIDER_2IN1 ("3") adds only
     * permit_number, and any other type adds neither, so type "2" with nationalId "123" sends
     * national_id=123 and no permit_number. type must be non-null, because a switch on a null
     * String throws.
     */
    public static Map<String, String> sendRegister(String type, String name, String phone, String email,
                                                   String pwd, String city_id,
                                                   boolean isAccept, String license_num, String nationalId, String car_type, String fcm_token, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(EMAIL, email);
        map.put(TYPE, type);
        map.put(PWD, pwd);
        map.put(PHONE, phone);
        map.put(CITY_ID, city_id);
        map.put(NAME, name);
        if (!TextUtils.isEmpty(fcm_token))
            map.put(FCM_TOKEN, fcm_token);

        switch (type) {
            case User.PROVIDER:
                map.put(NATIONAL_ID, nationalId);
                map.put(User.CAR_TYPE, car_type);
                break;
            case User.PROVIDER_2IN1:
                map.put(LICENSE_NUM, license_num);
                break;
        }
        map.put(ACCEPT, isAccept ? "1" : "0");
        map.put(LANG, lang);

        return map;
    }

    public static Map<String, String> sendResendCode(String email, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(EMAIL, email);
        map.put(LANG, lang);
        return map;
    }

    /**
     * fcm_token and token are added only when non-empty, because TextUtils.isEmpty treats null and
     * "" alike; email, password and lang are always put, even as null values.
     */
    public static Map<String, String> sendLoginParams(String email, String pwd, String fcm_token, String login_type, String token, String type, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(EMAIL, email);
        map.put(PWD, pwd);
        if (!TextUtils.isEmpty(fcm_token))
            map.put(FCM_TOKEN, fcm_token);

        if (!TextUtils.isEmpty(token))
            map.put(TOKEN, token);

        map.put(LANG, lang);

        return map;
    }

    /**
     * Unlike the login builder, this puts fcm_token even when it is null or empty.
     */
    public static Map<String, String> sendLogOutParams(String fcm_token, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(FCM_TOKEN, fcm_token);
        map.put(LANG, lang);
        return map;
    }

    /**
     * Returns an empty map when image is null, so there is no image entry to send.
     */
    public static Map<String, File> sendUserImages(File image) {
        Map<String, File> map = new HashMap<>();
        if (image != null) {
            map.put(User.IMAGE, image);
        }
        return map;
    }

    /**
     * Keys each file by its index as attachments[0], attachments[1] and so on, in list order; an
     * empty list gives an empty map, and attachments must not be null because size() is called on
     * it.
     */
    public static Map<String, File> sendUserAttachments(ArrayList<File> attachments) {
        Map<String, File> map = new HashMap<>();
        if (attachments.size() > 0) {
            for (int i = 0; i < attachments.size(); i++) {
                map.put("attachments" + "[" + i + "]", attachments.get(i));
            }
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write the twelve fields in the order the Parcel constructor reads them; writeParcelable
     * records a null city so that readParcelable gives null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(email_active);
        dest.writeString(image);
        dest.writeString(token);
        dest.writeString(expire_date);
        dest.writeString(current_date);
        dest.writeString(type);
        dest.writeString(tax);
        dest.writeParcelable(city, flags);
    }
}
