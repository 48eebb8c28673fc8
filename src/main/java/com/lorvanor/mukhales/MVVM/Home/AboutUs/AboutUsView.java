/*
 * Marker view type for the about screen; it adds nothing beyond CompleteCallback.
 */
package com.lorvanor.mukhales.MVVM.Home.AboutUs;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface AboutUsView extends BaseCallbacks.CompleteCallback {



}
