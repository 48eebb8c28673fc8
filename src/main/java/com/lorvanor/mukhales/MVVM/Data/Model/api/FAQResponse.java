/*
 * Holds one parsed FAQ reply: Gson maps the JSON keys code, messages, errors and data onto the
 * four fields, getters expose them unchanged, and equals compares two replies field by field.
 */
package com.lorvanor.mukhales.MVVM.Data.Model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvanor.mukhales.MVVM.Data.Model.FAQ;
import com.lorvanor.mukhales.MVVM.Data.Model.RootError;

import java.util.ArrayList;

public class FAQResponse {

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
     * Each element of the JSON "data" array becomes one FAQ in array order; getData hands back
     * this list itself, so caller changes alter the response.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<FAQ> data;

    public String getCode() {
        return code;
    }

    public RootError getMessages() {
        return messages;
    }

    public String getErrors() {
        return errors;
    }

    public ArrayList<FAQ> getData() {
        return data;
    }

    /**
     * Tests code, errors, messages and data in turn and stops at the first mismatch; the lists
     * must hold equal FAQ items in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FAQResponse)) {
            return false;
        }
        FAQResponse other = (FAQResponse) obj;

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
