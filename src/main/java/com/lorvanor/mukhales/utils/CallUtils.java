/*
 * Places a phone call to a number straight away through an ACTION_CALL intent, without showing the
 * dialer first.
 */
package com.lorvanor.mukhales.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CallUtils {

    private CallUtils() {
    }

    /**
     * Dials the number at once. The caller must hold the CALL_PHONE permission.
     */
    public static void makeCall(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

}
