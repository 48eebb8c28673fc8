/*
 * Describes one navigation list entry: an id, its label text, an image string and a Drawable icon.
 * All four are fixed in the constructor and exposed only through getters.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import android.graphics.drawable.Drawable;

public class NavItem {

    /**
     * These are the values for the id field. HEADER is "-1" and the other entries run from "0" to
     * "11". Because id is a String, they must be compared with equals.
     */
    public static final String HEADER = "-1";
    public static final String CREATE_NEW_ORDER= "0";
    public static final String PROFILE = "1";
    public static final String ORDERS = "2";
    public static final String WEBSITE_FSH = "3";
    public static final String LANGUAGE= "4";
    public static final String ABOUT_QUIZ = "5";
    public static final String SUGGEST = "6";
    public static final String LOGOUT = "7";
    public static final String NOTIFICATION = "8";
    public static final String ABOUT_US = "9";
    public static final String HELP = "10";
    public static final String COMMON_QUESTIONS = "11";

    private String id;
    private String image;
    private String text;
    private Drawable icon;

    /**
     * The parameters come in the order text then image. Both are Strings, so swapping them at a
     * call site still compiles.
     */
    public NavItem(String id, String text, String image, Drawable icon){
        this.id = id;
        this.image = image;
        this.text = text;
        this.icon = icon;

    }

    public Drawable getIcon(){
        return icon;
    }


    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }


    public String getText() {
        return text;
    }


}
