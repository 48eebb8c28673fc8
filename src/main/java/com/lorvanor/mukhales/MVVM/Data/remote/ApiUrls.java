/*
 * Holds the full address for sending an order reply, ending in a slash.
 */
package com.lorvanor.mukhales.MVVM.Data.remote;

public final class ApiUrls {
    public static final String sendReplyUrl = "https://backend.example/api/providers/orders/send-reply/";
}
