/*
 * Holds one parsed site-information reply whose data is a single nested Info object. Gson fills
 * the outer fields from the JSON keys code, messages, errors and data, and fills Info's eighteen
 * string fields from its own keys, two of them under different Java names. Apart from the two
 * pledge setters, each value is read-only once parsed. Equality runs in two levels: the reply
 * compares its four fields and then delegates to Info.equals for data.
 */
package com.lorvanor.mukhales.MVVM.Data.Model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvanor.mukhales.MVVM.Data.Model.RootError;

public class SiteInfoResponse {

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
     * The JSON "data" value is a single object, so Gson builds one Info from it rather than a
     * list.
     */
    @SerializedName("data")
    @Expose
    private Info data;

    public String getCode() {
        return code;
    }

    public RootError getMessages() {
        return messages;
    }

    public String getErrors() {
        return errors;
    }

    public Info getData() {
        return data;
    }

    /**
     * Checks code, errors, messages, then data, returning false at the first difference; data is
     * compared through Info.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SiteInfoResponse)) {
            return false;
        }
        SiteInfoResponse other = (SiteInfoResponse) obj;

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

    /**
     * Site-wide settings from the reply's data object. Every value is kept as a String, numeric
     * ones included, so callers parse tax_percent, package_price and the package dates themselves.
     */
    public static class Info {

        @SerializedName("phone")
        @Expose
        private String phone;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("help")
        @Expose
        private String help;

        /**
         * Gson fills about from the JSON key "welcome", so the Java name and the wire name differ;
         * changing the annotation changes which JSON value lands here.
         */
        @SerializedName("welcome")
        @Expose
        private String about;

        /**
         * Filled from the JSON key "terms", not "privacy"; getPrivacy returns that value.
         */
        @SerializedName("terms")
        @Expose
        private String privacy;

        /**
         * Kept as the raw text the server sends, so any numeric use requires parsing by the
         * caller.
         */
        @SerializedName("tax_percent")
        @Expose
        private String tax_percent;

        @SerializedName("client_pledge")
        @Expose
        private String client_pledge;

        @SerializedName("provider_pledge")
        @Expose
        private String provider_pledge;

        @SerializedName("fb")
        @Expose
        private String fb;

        @SerializedName("tw")
        @Expose
        private String tw;

        @SerializedName("google")
        @Expose
        private String google;

        @SerializedName("linkedin")
        @Expose
        private String linkedin;

        @SerializedName("instagram")
        @Expose
        private String instagram;

        @SerializedName("youtube")
        @Expose
        private String youtube;

        @SerializedName("whatsapp")
        @Expose
        private String whatsapp;

        @SerializedName("package_price")
        @Expose
        private String package_price;

        @SerializedName("package_start_date")
        @Expose
        private String package_start_date;

        @SerializedName("package_end_date")
        @Expose
        private String package_end_date;

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getHelp() {
            return help;
        }

        public String getAbout() {
            return about;
        }

        public String getPrivacy() {
            return privacy;
        }

        public String getTax_percent() {
            return tax_percent;
        }

        public String getClient_pledge() {
            return client_pledge;
        }

        /**
         * One of only two setters in Info, so the two pledge texts can be replaced after parsing.
         * equals ignores both pledge fields, so such changes never alter equality.
         */
        public void setClient_pledge(String client_pledge) {
            this.client_pledge = client_pledge;
        }

        public String getProvider_pledge() {
            return provider_pledge;
        }

        public void setProvider_pledge(String provider_pledge) {
            this.provider_pledge = provider_pledge;
        }

        public String getFb() {
            return fb;
        }

        public String getTw() {
            return tw;
        }

        public String getGoogle() {
            return google;
        }

        public String getLinkedin() {
            return linkedin;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getYoutube() {
            return youtube;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getPackage_price() {
            return package_price;
        }

        public String getPackage_start_date() {
            return package_start_date;
        }

        public String getPackage_end_date() {
            return package_end_date;
        }

        /**
         * Compares sixteen of the eighteen fields, in this order: fb, tw, whatsapp, help, about,
         * email, phone, privacy, tax_percent, linkedin, google, instagram, the three package
         * fields, then youtube. client_pledge and provider_pledge are not compared, so two Info
         * objects that differ only in those texts are equal. The method returns false at the first
         * differing field.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Info)) {
                return false;
            }
            Info other = (Info) obj;

            if (!fb.equals(other.fb)) {
                return false;
            }

            if (!tw.equals(other.tw)) {
                return false;
            }

            if (!whatsapp.equals(other.whatsapp)) {
                return false;
            }

            if (!help.equals(other.help)) {
                return false;
            }

            if (!about.equals(other.about)) {
                return false;
            }

            if (!email.equals(other.email)) {
                return false;
            }

            if (!phone.equals(other.phone)) {
                return false;
            }

            if (!privacy.equals(other.privacy)) {
                return false;
            }

            if (!tax_percent.equals(other.tax_percent)) {
                return false;
            }

            if (!linkedin.equals(other.linkedin)) {
                return false;
            }

            if (!google.equals(other.google)) {
                return false;
            }

            if (!instagram.equals(other.instagram)) {
                return false;
            }

            if (!package_price.equals(other.package_price)) {
                return false;
            }

            if (!package_start_date.equals(other.package_start_date)) {
                return false;
            }

            if (!package_end_date.equals(other.package_end_date)) {
                return false;
            }

            if (!youtube.equals(other.youtube)) {
                return false;
            }

            return true;
        }
    }
}
