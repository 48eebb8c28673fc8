/*
 * Declares no methods of its own; the terms screen's view contract is just
 * BaseCallbacks.CompleteCallback.
 */
package com.lorvanor.mukhales.MVVM.Home.TermsAndConditions;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface TermsContract extends BaseCallbacks.CompleteCallback {
}
