// Stand-in for Play Core's SplitCompat (com.google.android.play:core); the Play Store service can't be had here.
// The app ships as one APK with no split modules, so there is nothing to install.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    /**
     * Always returns true and does nothing, unlike Play Core, which loads the code and resources
     * of installed split modules into the context.
     */
    public static boolean install(Context context) {
        return true;
    }
}
