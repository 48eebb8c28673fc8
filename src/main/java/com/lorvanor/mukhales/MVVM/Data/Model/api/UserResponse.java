/*
 * Holds one parsed user reply: Gson maps the JSON keys code, messages, errors and data onto four
 * fields, the getters return them as stored, and equals compares two replies field by field.
 */
package com.lorvanor.mukhales.MVVM.Data.Model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvanor.mukhales.MVVM.Data.Model.RootError;
import com.lorvanor.mukhales.MVVM.Data.Model.User;

public class UserResponse {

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
     * The JSON "data" object is read into a single User.
     */
    @SerializedName("data")
    @Expose
    private User data;

    public String getCode() {
        return code;
    }

    public RootError getMessages() {
        return messages;
    }

    public String getErrors() {
        return errors;
    }

    public User getData() {
        return data;
    }

    /**
     * Tests code, errors, messages, then data, returning false at the first mismatch; the users
     * are compared through User.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserResponse)) {
            return false;
        }
        UserResponse other = (UserResponse) obj;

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
