/*
 * Holds one notification received from the API as JSON, which Gson fills by serialized name. As a
 * Parcelable it can be placed in a Bundle or Intent. The class declares the codes that the type
 * field can carry. Its six string fields are written and read in one shared order: id, message,
 * model_id, type, created_at, read_at. Equality compares all six fields, while the hash uses only
 * id, which keeps the two consistent.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification implements Parcelable {

    /**
     * These are the codes for the type field, kept as strings. They are not contiguous: no
     * constant here has the value 11 or 12, and ORDER_RECEIVED ("13") is declared after
     * OFFER_REJECT ("14").
     */
    public static final String NEW_ORDER = "1";
    public static final String CLIENT_ACCEPT_OFFER = "2";
    public static final String NEW_OFFER = "3";
    public static final String ORDER_DELIVERY = "4";
    public static final String ORDER_PREVIEW = "5";
    public static final String ORDER_COLLECT_FEES = "6";
    public static final String ORDER_SHIPPING = "7";
    public static final String ORDER_COMPLETE = "8";
    public static final String MAX_FEES = "9";
    public static final String ORDER_AUTH_NUM = "10";
    public static final String OFFER_REJECT = "14";
    public static final String ORDER_RECEIVED = "13";

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("model_id")
    @Expose
    private String model_id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("read_at")
    @Expose
    private String read_at;

    /**
     * Android locates this field by the exact name CREATOR when it unparcels a Notification, so it
     * must stay public, static and named this way.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    /**
     * The read order must match writeToParcel exactly. A null string written with writeString
     * comes back as null, so null fields such as read_at survive the round trip.
     */
    protected Notification(Parcel in) {
        id = in.readString();
        message = in.readString();
        model_id = in.readString();
        type = in.readString();
        created_at = in.readString();
        read_at = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Notification)) return false;

        Notification that = (Notification) o;

        // Each comparison is null-safe. Two null values count as equal, and a null against a
        // non-null value makes the objects unequal.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        if (model_id != null ? !model_id.equals(that.model_id) : that.model_id != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (read_at != null ? !read_at.equals(that.read_at) : that.read_at != null) return false;
        return created_at != null ? created_at.equals(that.created_at) : that.created_at == null;
    }

    @Override
    public int hashCode() {
        // Equal notifications share an id, so hashing the id alone agrees with equals.
        // Notifications with the same id but other differences collide in a hash table without
        // being equal.
        return id != null ? id.hashCode() : 0;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getRead_at() {
        return read_at;
    }

    public String getType() {
        return type;
    }

    /**
     * The flags argument is unused because every field is a plain String.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(id);
        parcel.writeString(message);
        parcel.writeString(model_id);
        parcel.writeString(type);
        parcel.writeString(created_at);
        parcel.writeString(read_at);
    }
}
