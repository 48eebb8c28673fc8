// Stand-in for Fabric (io.fabric.sdk.android:fabric); the Fabric service can't be had here. with() sets up the
// one Fabric instance; its kits report nothing, as there is nowhere to send reports.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    /**
     * The context and kits are ignored, unlike Fabric, which starts each kit it is given.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
