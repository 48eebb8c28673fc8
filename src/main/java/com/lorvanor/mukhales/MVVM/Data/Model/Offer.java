/*
 * Holds one provider's offer on an order, as received from the API as JSON and filled by Gson
 * through serialized names. As a Parcelable it can be placed in a Bundle or Intent. Eleven string
 * fields are written and read in one shared order, so the Parcel constructor and writeToParcel
 * must change together. Equality compares all eleven fields, while the hash uses only id.
 * getProvider_rate turns a missing rate into "0".
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offer implements Parcelable {

    /**
     * These are the codes for the status field. REJECTED is "0" and NEW is "1", and both must be
     * compared with equals.
     */
    public static final String NEW = "1";
    public static final String REJECTED = "0";

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("order_id")
    @Expose
    private String order_id;
    @SerializedName("provider_id")
    @Expose
    private String provider_id;
    @SerializedName("provider_name")
    @Expose
    private String provider_name;
    /**
     * The JSON key permit_number is stored in the Java field provider_license. Searching the Java
     * code for the wire name will not find this field.
     */
    @SerializedName("permit_number")
    @Expose
    private String provider_license;
    /**
     * Price and day counts are kept as strings, so callers must parse them before doing
     * arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("number_of_days")
    @Expose
    private String number_of_days;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    @SerializedName("provider_rate")
    @Expose
    private String provider_rate;
    @SerializedName("status")
    @Expose
    private String status;


    /**
     * Reads in the order id, order_id, provider_id, provider_name, provider_license, price,
     * number_of_days, created_at, updated_at, provider_rate, status. writeToParcel uses the same
     * sequence, and a Parcel has no field names to catch a mismatch.
     */
    protected Offer(Parcel in) {
        id = in.readString();
        order_id = in.readString();
        provider_id = in.readString();
        provider_name = in.readString();
        provider_license = in.readString();
        price = in.readString();
        number_of_days = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        provider_rate = in.readString();
        status = in.readString();
    }

    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Offer)) return false;

        Offer offer = (Offer) o;

        // Any single field that differs, including timestamps, makes two offers unequal, even when
        // their ids match.
        if (id != null ? !id.equals(offer.id) : offer.id != null) return false;
        if (order_id != null ? !order_id.equals(offer.order_id) : offer.order_id != null) return false;
        if (provider_id != null ? !provider_id.equals(offer.provider_id) : offer.provider_id != null) return false;
        if (provider_name != null ? !provider_name.equals(offer.provider_name) : offer.provider_name != null) return false;
        if (provider_license != null ? !provider_license.equals(offer.provider_license) : offer.provider_license != null) return false;
        if (updated_at != null ? !updated_at.equals(offer.updated_at) : offer.updated_at != null) return false;
        if (number_of_days != null ? !number_of_days.equals(offer.number_of_days) : offer.number_of_days != null) return false;
        if (price != null ? !price.equals(offer.price) : offer.price != null) return false;
        if (provider_rate != null ? !provider_rate.equals(offer.provider_rate) : offer.provider_rate != null) return false;
        if (status != null ? !status.equals(offer.status) : offer.status != null) return false;
        return created_at != null ? created_at.equals(offer.created_at) : offer.created_at == null;
    }

    @Override
    public int hashCode() {
        // Equal offers share an id, so hashing only the id agrees with equals.
        return id != null ? id.hashCode() : 0;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getNumber_of_days() {
        return number_of_days;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice() {
        return price;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public String getProvider_license() {
        return provider_license;
    }

    public String getProvider_name() {
        return provider_name;
    }

    /**
     * The "0" default exists only in this getter. equals and writeToParcel use the raw field, so
     * an offer whose rate is null and one whose rate is "0" return the same text here but are not
     * equal.
     */
    public String getProvider_rate() {
        if (provider_rate == null){
            return "0";
        }else {
            return provider_rate;
        }

    }

    public String getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }


    /**
     * flags is not used because every field is a String.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(id);
        parcel.writeString(order_id);
        parcel.writeString(provider_id);
        parcel.writeString(provider_name);
        parcel.writeString(provider_license);
        parcel.writeString(price);
        parcel.writeString(number_of_days);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(provider_rate);
        parcel.writeString(status);
    }
}
