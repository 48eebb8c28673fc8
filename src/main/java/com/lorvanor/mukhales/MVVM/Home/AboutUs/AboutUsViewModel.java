package com.lorvanor.mukhales.MVVM.Home.AboutUs;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

/**
 * View model for the about screen. It holds the site info fields that the layout binds to.
 */
public class AboutUsViewModel extends BaseViewModel<AboutUsView> {

    public ObservableField<SiteInfoResponse.Info> siteInfo = new ObservableField<>();

    /**
     * Created once in the constructor and exposed through getInfoLiveData. The fragment observes
     * it and hands each value to bindInfo.
     */
    private final MutableLiveData<SiteInfoResponse.Info> infoLiveData;

    private Activity activity;


    public ObservableField<String> about = new ObservableField<>();

    public ObservableField<String> facebook = new ObservableField<>();
    public ObservableField<String> twitter = new ObservableField<>();
    public ObservableField<String> google = new ObservableField<>();


    public AboutUsViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {

        super(dataManager, schedulerProvider);

        this.activity = activity;

        this.infoLiveData = new MutableLiveData<>();

        loadSiteInfo();
    }

    /**
     * The fragment's view model store keeps this view model when the activity is recreated; the
     * fragment passes the new activity here, so dialogs never go to the destroyed one.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    // Loads the site info into infoLiveData, as TermsViewModel does for its text.
    private void loadSiteInfo() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().getSiteInfo(getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getCode().equals("200") && response.getData() != null) {
                        infoLiveData.setValue(response.getData());
                    } else if (response.getErrors() != null) {
                        AppUtils.showAlertDialog(activity, response.getErrors(), "error");
                    }
                    setLoading(false);
                }, throwable -> {
                    setLoading(false);
                    AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
                }));
    }


    /**
     * Copies the received info into the bound fields. info must not be null, since each getter is
     * called on it.
     */
    public final void bindInfo(final SiteInfoResponse.Info info) {

        this.siteInfo = new ObservableField<>(info);
        about.set(info.getAbout());

        facebook.set(info.getFb());
        twitter.set(info.getTw());
        google.set(info.getGoogle());


    }

    public final MutableLiveData<SiteInfoResponse.Info> getInfoLiveData() {
        return infoLiveData;
    }

    // Opens the social page for the given link index; other indexes are ignored.
    public final void onSocialMediaButtonsClicked(int index) {

        switch (index) {

            case 0:

                AppUtils.openUrl(activity, "https://@ExampleHandle");

                break;

            case 1:

                AppUtils.openUrl(activity, "https://www.instagram.com/exampleapp/");
                break;

            case 2:
                AppUtils.openUrl(activity, "https://www.facebook.com/example.page");

                break;


        }


    }

    /**
     * Opens the address in the rabt string resource, using the view model's current activity.
     */
    public final void onContentClicked() {

        AppUtils.openUrl(activity, activity.getString(R.string.rabt));

    }


}
