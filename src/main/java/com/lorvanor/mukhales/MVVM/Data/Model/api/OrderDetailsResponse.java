/*
 * Holds one parsed reply for a single order: Gson maps the JSON keys code, messages, errors and
 * data onto four fields, the getters return them as stored, and equals compares two replies field
 * by field.
 */
package com.lorvanor.mukhales.MVVM.Data.Model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvanor.mukhales.MVVM.Data.Model.Order;
import com.lorvanor.mukhales.MVVM.Data.Model.RootError;

public class OrderDetailsResponse {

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
     * Here "data" is one JSON object read into a single Order, not an array.
     */
    @SerializedName("data")
    @Expose
    private Order data;

    public String getCode() {
        return code;
    }

    public RootError getMessages() {
        return messages;
    }

    public String getErrors() {
        return errors;
    }

    public Order getData() {
        return data;
    }

    /**
     * Tests code, errors, messages, then data, returning false at the first difference; the orders
     * are compared through Order.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailsResponse)) {
            return false;
        }
        OrderDetailsResponse other = (OrderDetailsResponse) obj;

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
