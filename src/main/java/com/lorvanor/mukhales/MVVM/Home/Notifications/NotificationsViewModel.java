/*
 * Fetches notification pages for the stored token and language and merges them into one observable
 * list. loadNotifications records the requested page and starts the request. A 200 response
 * publishes its data through LiveData, the fragment's observer passes that data back to
 * updateNotifications, and the stored page decides whether it replaces or extends the list. Both
 * handlers clear the view's loading flag as well as the view model's own.
 */
package com.lorvanor.mukhales.MVVM.Home.Notifications;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.Notification;
import com.lorvanor.mukhales.MVVM.Data.Model.api.NotificationsResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public class NotificationsViewModel extends BaseViewModel<NotificationsView> {

    public final ObservableArrayList<Notification> notifications = new ObservableArrayList<>();

    private Activity activity;

    private final MutableLiveData<ArrayList<Notification>> notificationsLiveData;

    /**
     * Page number of the latest request; a response is interpreted against this value, not against
     * the page it was requested with.
     */
    private int page;

    public NotificationsViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
        // Nothing is fetched here; the first request comes from the fragment calling
        // loadNotifications.
        notificationsLiveData = new MutableLiveData<>();
    }

    /**
     * The fragment's view model store keeps this view model when the activity is recreated; the
     * fragment passes the new activity here, so dialogs never go to the destroyed one.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void onNotificationsResponse(NotificationsResponse notificationsResponse) {
        // Only code "200" with data publishes anything; other codes are dropped without a message,
        // though loading is still cleared.
        if (notificationsResponse.getCode().equals("200")) {
            if (notificationsResponse != null && notificationsResponse.getData() != null) {
                notificationsLiveData.setValue(notificationsResponse.getData());
            }
        }
        getView().setLoading(false);
        setLoading(false);
    }

    private void onNotificationsError(Throwable throwable) {
        setLoading(false);
        getView().setLoading(false);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
    }

    public final void loadNotifications(int page, String loadType){
        // Every request turns the view's loading flag on and clears lastPage, so paging can resume
        // after a new load; only loadType "load" also sets this view model's own loading state.
        getView().setLoading(true);
        getView().setLastPage(false);
        this.page = page;
        if (loadType.equals("load")) {
            setLoading(true);
        }
        getCompositeDisposable().add(
                getDataManager().getNotifications(
                        getDataManager().getToken(),
                        getDataManager().getLang(),
                        page
                )
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(notificationsResponse -> this.onNotificationsResponse(notificationsResponse),
                                throwable -> this.onNotificationsError(throwable))
        );
    }

    // The first page replaces the list; later pages append, and an empty later page marks the end.
    public final void updateNotifications(ArrayList<Notification> notifications) {
        // Example: page 1 with 10 items leaves exactly those 10, page 2 with 10 more gives 20, and
        // a later page with none keeps 20 and calls setLastPage(true). A page below 1 changes
        // nothing.
        if (page == 1) {
            if (!notifications.isEmpty() && notifications.size() > 0) {
                this.notifications.clear();
                this.notifications.addAll(notifications);
            } else {
                this.notifications.clear();
            }
        } else if (page > 1) {
            if (!notifications.isEmpty() && notifications.size() > 0) {
                this.notifications.addAll(notifications);
            } else {
                getView().setLastPage(true);
            }
        }
    }

    public final ObservableArrayList<Notification> getNotifications() {
        return notifications;
    }

    public final MutableLiveData<ArrayList<Notification>> getNotificationsLiveData() {
        return notificationsLiveData;
    }
}
