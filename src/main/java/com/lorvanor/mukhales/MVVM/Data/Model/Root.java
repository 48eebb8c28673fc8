/*
 * Keeps the response status codes, JSON and request keys and language constants that the model
 * classes share, and builds small request parameter maps from a page number and a language string.
 * Each helper returns a new HashMap that the caller owns and may add to.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import java.util.HashMap;
import java.util.Map;

public class Root {

    public static final int SUCCESS = 200;
    public static final int UN_AUTH = 401;
    public static final int BUY_COUPON = 402;
    public static final int ALREADY_EXIST = 403;
    public static final int ACTIVE_COUPON = 406;
    public static final int TOKEN_BLACK_LIST = 405;
    public static final String CODE = "code";
    public static final String PAGE = "page";
    public static final String LANG = "lang";
    public static final String ERROR = "error";
    public static final String ERRORS = "errors";
    public static final String DATA = "data";
    public static final int EN = 0;
    public static final int AR = 1;
    public static final String TOKEN = "token";
    public static final String ERROR_RESULT = "unauthenticated";
    public static final String ERROR_RESULT_AR = "البيانات غير صحيحة";

    /**
     * The page is stored as its decimal text, so page 3 with lang "en" gives {lang=en, page=3}; a
     * null lang is stored as a null value.
     */
    public static Map<String, String> sendBaseParams(int page, String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(LANG, lang);
        map.put(PAGE, String.valueOf(page));
        return map;
    }

    public static Map<String, String> sendPageParams(int page) {
        Map<String, String> map = new HashMap<>();
        map.put(PAGE, String.valueOf(page));
        return map;
    }

    public static Map<String, String> sendLangParams(String lang) {
        Map<String, String> map = new HashMap<>();
        map.put(LANG, lang);
        return map;
    }
}
