/*
 * Holds one comment received from the API as JSON and lets it be passed between Android components
 * as a Parcelable. Gson fills the five string fields by their serialized names. The Parcel
 * constructor and writeToParcel move the fields in the same order, so a change to one must be
 * mirrored in the other. The static sendCommentParams builds the request body for posting a
 * comment. Equality compares all five fields, while the hash uses only id.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Comment implements Parcelable {

    /**
     * These are the keys of the map that sendCommentParams returns.
     */
    private static final String COMMENT = "comment";
    private static final String LANG = "lang";

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("user_image")
    @Expose
    private String user_image;
    @SerializedName("user")
    @Expose
    private String user;


    /**
     * Fields are read in the order writeToParcel writes them, with user before user_image. A
     * Parcel carries no field names, so reordering either side silently swaps values.
     */
    protected Comment(Parcel in) {
        id = in.readString();
        comment = in.readString();
        type = in.readString();
        user = in.readString();
        user_image = in.readString();
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    /**
     * Both values are stored even when null, because HashMap accepts null values. For example,
     * ("Hi", "en") gives {comment=Hi, lang=en}.
     */
    public static Map<String, String> sendCommentParams(String comment, String lang){
        Map<String, String> map = new HashMap<>();
        map.put(COMMENT, comment);
        map.put(LANG, lang);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Comment)) return false;

        Comment comment = (Comment) o;

        // The local variable named comment shadows the field, so this.comment is needed to reach
        // this object's own text.
        if (this.comment != null ? !this.comment.equals(comment.comment) : comment.comment != null) return false;
        if (type != null ? !type.equals(comment.type) : comment.type != null) return false;
        if (user != null ? !user.equals(comment.user) : comment.user != null) return false;
        if (user_image != null ? !user_image.equals(comment.user_image) : comment.user_image != null) return false;
        return id != null ? id.equals(comment.id) : comment.id == null;
    }

    @Override
    public int hashCode() {
        // Only id is hashed. Equal comments have equal ids, so the hash agrees with equals.
        return id != null ? id.hashCode() : 0;
    }

    public String getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public String getUser_image() {
        return user_image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(id);
        parcel.writeString(comment);
        parcel.writeString(type);
        parcel.writeString(user);
        parcel.writeString(user_image);
    }
}
