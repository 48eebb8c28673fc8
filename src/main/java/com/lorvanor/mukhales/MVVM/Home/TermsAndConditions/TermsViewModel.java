/*
 * Loads the site information for the terms screen as soon as the view model is constructed and
 * publishes it through infoLiveData. The request runs on the io scheduler and is observed on the
 * ui scheduler, and its disposable joins the base class's composite. On a "200" code the data is
 * posted; otherwise any errors are shown in an alert on the stored activity. The fragment then
 * calls setInfo, which fills the bindable info and termsText fields.
 */
package com.lorvanor.mukhales.MVVM.Home.TermsAndConditions;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public class TermsViewModel extends BaseViewModel<TermsContract> {
    public ObservableField<SiteInfoResponse.Info> info = new ObservableField<>();
    /**
     * Carries the loaded info to the fragment. It stays empty if the code is not "200" or the data
     * is null.
     */
    private final MutableLiveData<SiteInfoResponse.Info> infoLiveData;

    private Activity activity;

    public ObservableField<String> termsText = new ObservableField<>();


    public TermsViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
        infoLiveData = new MutableLiveData<>();
        // Called from the constructor, so each new instance makes exactly one request and the
        // fragment never has to start it.
        loadSiteInfo();


    }

    /**
     * The fragment's view model store keeps this view model when the activity is recreated; the
     * fragment passes the new activity here, so dialogs never go to the destroyed one.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }


    private void loadSiteInfo() {
        setLoading(true);
        this.getCompositeDisposable().add(this.getDataManager().getSiteInfo(this.getDataManager().getLang())
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(response -> onInfoResponse(response), throwable -> onInfoError(throwable)));

    }

    private void onInfoResponse(SiteInfoResponse response) {
        if (response.getCode().equals("200")) {
            if (response != null && response.getData() != null) {
                // setValue requires the main thread; the result reaches this point through the ui
                // scheduler.
                this.infoLiveData.setValue(response.getData());
            }
        } else {
            if (response.getErrors() != null) {
                AppUtils.showAlertDialog(activity, response.getErrors().toString(), "error");
            }
        }
        // Loading is cleared on every reply, whether or not any data or errors were present.
        setLoading(false);
    }

    private void onInfoError(Throwable throwable) {
        setLoading(false);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");

    }

    public final MutableLiveData<SiteInfoResponse.Info> getInfoLiveData() {
        return infoLiveData;
    }

    public final void setInfo(SiteInfoResponse.Info info) {
        this.info = new ObservableField<>(info);
        termsText.set(info.getPrivacy());
    }
}
