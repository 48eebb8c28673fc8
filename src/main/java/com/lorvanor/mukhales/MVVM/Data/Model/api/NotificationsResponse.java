/*
 * Holds one parsed notifications reply: Gson maps the JSON keys code, messages, errors and data
 * onto four fields, the getters return them as stored, and equals compares two replies field by
 * field.
 */
package com.lorvanor.mukhales.MVVM.Data.Model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvanor.mukhales.MVVM.Data.Model.Notification;
import com.lorvanor.mukhales.MVVM.Data.Model.RootError;

import java.util.ArrayList;

public class NotificationsResponse {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("messages")
    @Expose
    private RootError messages;

    @SerializedName("errors")
    @Expose
    private String errors;

    /**
     * Each JSON array element becomes one Notification, kept in array order; the getter returns
     * this list itself.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Notification> data;

    public String getCode() {
        return code;
    }

    public RootError getMessages() {
        return messages;
    }

    public String getErrors() {
        return errors;
    }

    public ArrayList<Notification> getData() {
        return data;
    }

    /**
     * Compares code, errors, messages, then data, returning false at the first difference;
     * ArrayList.equals requires equal Notification items in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsResponse)) {
            return false;
        }
        NotificationsResponse other = (NotificationsResponse) obj;

        if (!code.equals(other.code)) {
            return false;
        }

        if (!errors.equals(other.errors)) {
            return false;
        }

        if (!messages.equals(other.messages)) {
            return false;
        }

        if (!data.equals(other.data)) {
            return false;
        }

        return true;
    }
}
