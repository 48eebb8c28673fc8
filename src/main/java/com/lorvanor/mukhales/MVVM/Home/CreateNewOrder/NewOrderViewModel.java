/*
 * Holds the state of the first order step: it loads the city list when constructed, exposes
 * observable fields to the layout, forwards clicks to NewOrderView and validates the selections.
 * Cities are fetched on the io scheduler, delivered on the ui scheduler and posted to
 * citiesLiveData. The fragment then writes them back through setCities into the cities list that
 * the pickers read. tripType, "2" by default, decides whether the airport field is visible and
 * whether the airport and shipment type are required.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.City;
import com.lorvanor.mukhales.MVVM.Data.Model.api.CitiesResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public class NewOrderViewModel extends BaseViewModel<NewOrderView> {
    private final MutableLiveData<ArrayList<City>> citiesLiveData;
    /**
     * Filled only through setCities, not straight from the network response.
     */
    public final ObservableArrayList<City> cities = new ObservableArrayList<>();
    private Activity activity;
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableField<String> welcomeMessage = new ObservableField<>();
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> airportVisible = new ObservableField<>(true);
    /**
     * Holds String.valueOf the last value passed to onTripTypeChanged; validateSelection compares
     * it with "2" as a string.
     */
    public ObservableField<String> tripType = new ObservableField<>("2");


    public ObservableField<Boolean> fromCityError = new ObservableField<>();
    public ObservableField<Boolean> fromAirportError = new ObservableField<>();
    public ObservableField<Boolean> toCityError = new ObservableField<>();
    public ObservableField<Boolean> returnAirportError = new ObservableField<>();
    public ObservableField<Boolean> serviceTypeError = new ObservableField<>();


    public NewOrderViewModel(
            Activity activity,
            DataManager dataManager,
            SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
        citiesLiveData = new MutableLiveData<>();
        welcomeMessage.set(activity.getString(R.string.welcome) + dataManager.getName());
        // The request starts in the constructor, so each newly built view model fetches the cities
        // again.
        loadCities();
    }

    /**
     * The fragment's view model store keeps this view model when the activity is recreated; the
     * fragment passes the new activity here, so dialogs never go to the destroyed one.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onTripTypeChanged(int selectedTripType) {
        tripType.set(String.valueOf(selectedTripType));
        // Any value other than 1 or 2 updates tripType but leaves airportVisible as it was.
        if (selectedTripType == 2)
            airportVisible.set(true);
        else if (selectedTripType == 1)
            airportVisible.set(false);


        getView();
    }

    private void loadCities() {
        setLoading(true);
        // The fetch runs on the io scheduler, and both handlers run on the ui scheduler, where
        // citiesLiveData.setValue is called.
        getCompositeDisposable().add(
                getDataManager().getCities(getDataManager().getLang())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::handleCitiesResponse, this::handleError));
    }

    private void handleCitiesResponse(CitiesResponse response) {
        // The code is compared as the string "200". A failing code with errors shows an alert on
        // the current activity, a failing code without errors shows nothing, and the loading flag
        // is cleared in every case.
        if (response.getCode().equals("200")) {
            if (response != null && response.getData() != null) {
                citiesLiveData.setValue(response.getData());
            }
        } else if (response.getErrors() != null) {
            AppUtils.showAlertDialog(activity, response.getErrors().toString(), "error");
        }
        setLoading(false);
    }

    /**
     * A failure only clears the loading flag; no message is shown, and citiesLiveData keeps its
     * last value.
     */
    private void handleError(Throwable error) {

        setLoading(false);
    }


    public void openCityPicker(int cityField) {
        getView().showCityPicker(cityField);
    }

    public void openAirportPicker() {
        getView().showAirportPicker();
    }

    /**
     * The contents are replaced rather than the list object, so references already taken through
     * getCities see the new items.
     */
    public void setCities(ArrayList<City> data) {
        cities.clear();
        cities.addAll(data);
    }

    public ObservableArrayList<City> getCities() {
        return cities;
    }

    public void onNextClicked() {
        getView().goToNextStep();
    }


    /**
     * The checks run in order: departure city, departure airport (only when tripType is "2"),
     * destination city, then shipment type (only when tripType is "2"). The first missing value
     * sets errorMessage, its own flag and showError, and returns false. For example, with tripType
     * "1", fromCityId "5" and toCityId "null", the airport check is skipped and the method fails
     * at the destination city.
     */
    public boolean validateSelection(String fromCityId, String fromAirportId, String toCityId, String shipmentType) {
        if (fromCityId.equals("null")) {
            errorMessage.set(activity.getResources().getString(R.string.empty_from_city_id));
            fromCityError.set(true);
            showError.set(true);
            return false;
        } else {
            showError.set(false);
            fromCityError.set(false);
            if (tripType.get().equals("2")) {
                if (fromAirportId.equals("null")) {
                    errorMessage.set(activity.getResources().getString(R.string.empty_from_airport_id));
                    fromAirportError.set(true);
                    showError.set(true);
                    return false;
                } else {
                    showError.set(false);
                    fromAirportError.set(false);
                }
            }
        }
        if (toCityId.equals("null")) {
            errorMessage.set(activity.getResources().getString(R.string.empty_to_city_id));
            toCityError.set(true);
            showError.set(true);
            return false;
        } else {
            showError.set(false);
            toCityError.set(false);
            if (tripType.get().equals("2")) {
                if (shipmentType.equals("null")) {
                    errorMessage.set(activity.getResources().getString(R.string.empty_service_type));
                    serviceTypeError.set(true);
                    showError.set(true);
                    return false;
                } else {
                    showError.set(false);
                    serviceTypeError.set(false);
                }
            }
        }
        return true;
    }

    public MutableLiveData<ArrayList<City>> getCitiesLiveData() {
        return citiesLiveData;
    }

    public void openTypePicker() {

        // The order here fixes the mapping in the fragment: row 0 is export and row 1 is import.
        String[] types = {activity.getString(R.string.type_export), activity.getString(R.string.type_import)};
        getView().showTypePicker(types);
    }

    public ObservableField<String> getTripType() {
        return tripType;
    }
}
