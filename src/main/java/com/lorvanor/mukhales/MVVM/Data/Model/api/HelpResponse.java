/*
 * Holds one parsed help reply whose data is a list of the nested Help items. Gson fills the four
 * outer fields from the JSON keys code, messages, errors and data, and the getters return them as
 * stored. Help also implements Parcelable, so a single item can be written into an Android Parcel
 * and rebuilt from it by CREATOR. Equality is null-tolerant at both levels, and Help compares only
 * id and image.
 */
package com.lorvanor.mukhales.MVVM.Data.Model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvanor.mukhales.MVVM.Data.Model.RootError;

import java.util.ArrayList;

public class HelpResponse {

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
     * Each JSON array element becomes one Help, in array order; the list is compared through
     * ArrayList.equals, which calls Help.equals element by element.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Help> data;

    public String getCode() {
        return code;
    }

    public RootError getMessages() {
        return messages;
    }

    public String getErrors() {
        return errors;
    }

    public ArrayList<Help> getData() {
        return data;
    }

    /**
     * Two responses are equal only when all four fields match (null matches only null), and data
     * is compared through Help.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpResponse)) {
            return false;
        }
        HelpResponse other = (HelpResponse) obj;

        if (code != null ? !code.equals(other.code) : other.code != null) {
            return false;
        }

        if (errors != null ? !errors.equals(other.errors) : other.errors != null) {
            return false;
        }

        if (messages != null ? !messages.equals(other.messages) : other.messages != null) {
            return false;
        }

        if (data != null ? !data.equals(other.data) : other.data != null) {
            return false;
        }

        return true;
    }

    /**
     * One help entry, filled either by Gson from the JSON keys id, image and text, by the public
     * constructor, or from a Parcel.
     */
    public static class Help implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;

        /**
         * The JSON "image" value must be a number, since Gson reads it into an int.
         */
        @SerializedName("image")
        @Expose
        private int image;

        @SerializedName("text")
        @Expose
        private String text;

        public Help(String id, int image, String text) {
            this.id = id;
            this.image = image;
            this.text = text;
        }

        /**
         * Reads id, image, then text, the same order writeToParcel writes them; changing one order
         * without the other would put values into the wrong fields.
         */
        protected Help(Parcel in) {
            id = in.readString();
            image = in.readInt();
            text = in.readString();
        }

        /**
         * Android uses this static CREATOR to rebuild Help items from a Parcel, singly or as
         * arrays of the requested size.
         */
        public static final Creator<Help> CREATOR = new Creator<Help>() {
            @Override
            public Help createFromParcel(Parcel in) {
                return new Help(in);
            }

            @Override
            public Help[] newArray(int size) {
                return new Help[size];
            }
        };

        public String getId() {
            return id;
        }

        public int getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(image);
            dest.writeString(text);
        }

        /**
         * text is not compared, so two items with the same image and id are equal even when their
         * text differs. A null id matches only a null id.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HelpResponse.Help)) {
                return false;
            }
            HelpResponse.Help other = (HelpResponse.Help) obj;

            if (image != other.image) {
                return false;
            }

            if (id != null ? !id.equals(other.id) : other.id != null) {
                return false;
            }

            return true;
        }

        /**
         * Hashes on id alone, so two items that equals treats as equal, which requires equal ids,
         * always get the same hash; a null id hashes to 0.
         */
        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }
}
