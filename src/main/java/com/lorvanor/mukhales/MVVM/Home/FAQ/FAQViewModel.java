/*
 * Loads FAQ entries for the stored language as soon as it is constructed and publishes the
 * response list through LiveData. The fragment observes that LiveData and pushes each list into
 * the ObservableArrayList returned by getItems. Loading is switched on before the request and off
 * in both the success and error handlers, and failures show an alert on the current activity.
 */
package com.lorvanor.mukhales.MVVM.Home.FAQ;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.FAQ;
import com.lorvanor.mukhales.MVVM.Data.Model.api.FAQResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public class FAQViewModel extends BaseViewModel<FAQView> {

    private Activity activity;

    /**
     * setFaqs replaces the contents in place, so the list object itself stays the same for
     * anything holding it.
     */
    public ObservableArrayList<FAQ> faqs = new ObservableArrayList<>();

    private final MutableLiveData<ArrayList<FAQ>> faqsLiveData;

    public FAQViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
        faqsLiveData = new MutableLiveData<>();
        loadFaqs();
    }

    /**
     * The fragment's view model store keeps this view model when the activity is recreated; the
     * fragment passes the new activity here, so dialogs never go to the destroyed one.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void onFaqResponse(FAQResponse faqResponse) {
        // The code is compared as a string; a non-200 code with no errors only clears loading,
        // with no message shown.
        if (faqResponse.getCode().equals("200")) {
            if (faqResponse != null && faqResponse.getData() != null) {
               faqsLiveData.setValue(faqResponse.getData());
            }
        } else if (faqResponse.getErrors() != null) {
            AppUtils.showAlertDialog(activity, faqResponse.getErrors().toString(), "error");
        }
        setLoading(false);
    }

    private void onFaqError(Throwable throwable) {
        setLoading(false);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
    }

    private void loadFaqs(){
        setLoading(true);
        // The request runs on the io scheduler and results come back on the ui scheduler, which
        // matters because LiveData.setValue must be called on the main thread.
        getCompositeDisposable().add(
                getDataManager().getFaqs(
                        getDataManager().getLang()
                )
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(faqResponse -> this.onFaqResponse(faqResponse),
                        throwable -> this.onFaqError(throwable))
        );
    }

    public final ObservableArrayList<FAQ> getItems() {
        return faqs;
    }

    public final void setFaqs(ArrayList<FAQ> faqs) {
        this.faqs.clear();
        this.faqs.addAll(faqs);
    }

    public final MutableLiveData<ArrayList<FAQ>> getFaqsLiveData() {
        return faqsLiveData;
    }

}
