/*
 * Holds one parsed cities reply: Gson fills the code, messages, errors and data fields from the
 * JSON keys of the same names, callers read them through getters, and equals compares two replies
 * field by field.
 */
package com.lorvanor.mukhales.MVVM.Data.Model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvanor.mukhales.MVVM.Data.Model.City;
import com.lorvanor.mukhales.MVVM.Data.Model.RootError;

import java.util.ArrayList;

public class CitiesResponse {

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
     * Each element of the JSON "data" array becomes one City, kept in array order; getData returns
     * this same list, not a copy.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<City> data;

    public String getCode() {
        return code;
    }

    public RootError getMessages() {
        return messages;
    }

    public String getErrors() {
        return errors;
    }

    public ArrayList<City> getData() {
        return data;
    }

    /**
     * Checks code, errors, messages, then data, and returns false at the first one that differs;
     * ArrayList.equals matches lists only when they have equal elements in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitiesResponse)) {
            return false;
        }
        CitiesResponse other = (CitiesResponse) obj;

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
