/*
 * Callbacks through which the view model reports paging progress back to the notifications
 * fragment.
 */
package com.lorvanor.mukhales.MVVM.Home.Notifications;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface NotificationsView extends BaseCallbacks.CompleteCallback {

    void setLastPage(boolean state);

    void setLoading(boolean isLoading);

}
