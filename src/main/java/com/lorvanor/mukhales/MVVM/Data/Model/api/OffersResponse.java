/*
 * Holds one parsed offers reply: Gson fills code, messages, errors and data from JSON keys of the
 * same names, the getters return them unchanged, and equals compares two replies field by field.
 */
package com.lorvanor.mukhales.MVVM.Data.Model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvanor.mukhales.MVVM.Data.Model.Offer;
import com.lorvanor.mukhales.MVVM.Data.Model.RootError;

import java.util.ArrayList;

public class OffersResponse {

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
     * Each JSON array element becomes one Offer in array order; getData returns the stored list,
     * not a copy.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Offer> data;

    public String getCode() {
        return code;
    }

    public RootError getMessages() {
        return messages;
    }

    public String getErrors() {
        return errors;
    }

    public ArrayList<Offer> getData() {
        return data;
    }

    /**
     * Checks code, errors, messages and data in turn and stops at the first mismatch; the lists
     * must hold equal Offer items in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffersResponse)) {
            return false;
        }
        OffersResponse other = (OffersResponse) obj;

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
