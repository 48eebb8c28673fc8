/*
 * Empty view contract for the FAQ screen, adding nothing beyond CompleteCallback.
 */
package com.lorvanor.mukhales.MVVM.Home.FAQ;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface FAQView extends BaseCallbacks.CompleteCallback {
}
