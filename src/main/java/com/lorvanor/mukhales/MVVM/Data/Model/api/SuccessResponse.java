/*
 * Holds a generic reply whose data is a nested Message, and also builds the key-value maps used as
 * request fields for contact messages, email-only requests, code checks and password resets. The
 * static builders share the key constants and always add a literal "lang" entry, while the reply
 * side is filled by Gson from the JSON keys code, chat_id, messages, errors and data. Equality
 * compares all five reply fields and then the Message field by field.
 */
package com.lorvanor.mukhales.MVVM.Data.Model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvanor.mukhales.MVVM.Data.Model.Comment;
import com.lorvanor.mukhales.MVVM.Data.Model.RootError;

import java.util.HashMap;
import java.util.Map;

public class SuccessResponse {

    /**
     * Key names shared by the static builders; each builder puts its values under these exact
     * strings, so renaming one changes the field names in every map that uses it.
     */
    private final static String PHONE = "phone";
    private final static String EMAIL = "email";
    private final static String MESSAGE = "message";
    private final static String NAME = "name";
    private final static String SUBJECT = "subject";
    private final static String PASSWORD = "password";
    private final static String CODE = "code";

    /**
     * Puts five entries into a new HashMap: name, phone, message, email and lang. For example,
     * passing n, p, m, e and "en" yields {name=n, phone=p, message=m, email=e, lang=en}. HashMap
     * allows null values, so a null argument is stored as a null entry rather than being left out.
     */
    public static Map<String, String> sendMessageParams(String name, String phone, String message, String email, String lang) {
        Map<String, String> params = new HashMap<>();
        params.put(NAME, name);
        params.put(PHONE, phone);
        params.put(MESSAGE, message);
        params.put(EMAIL, email);
        params.put("lang", lang);
        return params;
    }

    /**
     * Returns a two-entry map under the keys "email" and "lang".
     */
    public static Map<String, String> sendEmailParams(String email, String lang) {
        Map<String, String> params = new HashMap<>();
        params.put(EMAIL, email);
        params.put("lang", lang);
        return params;
    }

    /**
     * Builds three entries; the code argument is stored under the key "code", the same string as
     * the reply's JSON key.
     */
    public static Map<String, String> sendCodeEmailParams(String code, String email, String lang) {
        Map<String, String> params = new HashMap<>();
        params.put(EMAIL, email);
        params.put(CODE, code);
        params.put("lang", lang);
        return params;
    }

    /**
     * Builds four entries: email, code, lang, and pwd stored under the key "password".
     */
    public static Map<String, String> sendResetPwd(String code, String email, String pwd, String lang) {
        Map<String, String> params = new HashMap<>();
        params.put(EMAIL, email);
        params.put(CODE, code);
        params.put(PASSWORD, pwd);
        params.put("lang", lang);
        return params;
    }

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * The reply carries chat_id at the top level, and Message has its own chat_id as well; Gson
     * fills each from its own level of the JSON.
     */
    @SerializedName("chat_id")
    @Expose
    private String chat_id;

    @SerializedName("messages")
    @Expose
    private RootError messages;

    @SerializedName("errors")
    @Expose
    private String errors;

    @SerializedName("data")
    @Expose
    private Message data;

    public String getCode() {
        return code;
    }

    public String getChat_id() {
        return chat_id;
    }

    public RootError getMessages() {
        return messages;
    }

    public String getErrors() {
        return errors;
    }

    public Message getData() {
        return data;
    }

    /**
     * Checks code, messages, errors, chat_id, then data in that order, returning false at the
     * first difference; data is compared through Message.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResponse)) {
            return false;
        }
        SuccessResponse other = (SuccessResponse) obj;

        if (!code.equals(other.code)) {
            return false;
        }

        if (!messages.equals(other.messages)) {
            return false;
        }

        if (!errors.equals(other.errors)) {
            return false;
        }

        if (!chat_id.equals(other.chat_id)) {
            return false;
        }

        if (!data.equals(other.data)) {
            return false;
        }

        return true;
    }

    /**
     * The reply's data object: a set of string fields plus a nested Comment that Gson reads from
     * an inner "data" key.
     */
    public static class Message {

        @SerializedName("success")
        @Expose
        private String success;

        @SerializedName("chat_id")
        @Expose
        private String chat_id;

        @SerializedName("image")
        @Expose
        private String image;

        @SerializedName("is_active")
        @Expose
        private String is_active;

        @SerializedName("messages_count")
        @Expose
        private String messages_count;

        @SerializedName("counter")
        @Expose
        private String counter;

        @SerializedName("data")
        @Expose
        private Comment data;

        public String getSuccess() {
            return success;
        }

        public String getChat_id() {
            return chat_id;
        }

        public String getImage() {
            return image;
        }

        public String getIs_active() {
            return is_active;
        }

        public String getMessages_count() {
            return messages_count;
        }

        public String getCounter() {
            return counter;
        }

        public Comment getData() {
            return data;
        }

        /**
         * Compares all seven fields: is_active, chat_id, counter, data through Comment.equals,
         * messages_count, image, then success. It stops at the first one that differs.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Message)) {
                return false;
            }
            Message other = (Message) obj;

            if (!is_active.equals(other.is_active)) {
                return false;
            }

            if (!chat_id.equals(other.chat_id)) {
                return false;
            }

            if (!counter.equals(other.counter)) {
                return false;
            }

            if (!data.equals(other.data)) {
                return false;
            }

            if (!messages_count.equals(other.messages_count)) {
                return false;
            }

            if (!image.equals(other.image)) {
                return false;
            }

            if (!success.equals(other.success)) {
                return false;
            }

            return true;
        }
    }
}
