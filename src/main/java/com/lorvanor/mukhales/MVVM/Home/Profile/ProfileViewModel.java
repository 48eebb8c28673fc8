/*
 * Backs the profile screen. Construction starts a city list request and a user refresh, each run
 * on the io scheduler and handled on the ui scheduler. Results go out on userLiveData and
 * citiesLiveData; the fragment passes them back to setUser and setCities, which fill the bindable
 * fields and also copy image, phone and email into the DataManager. updateProfile sends phone,
 * city id and email, and on success stores the new phone and email. Click handlers for submit,
 * city and change password call back into the view the fragment registers with setView.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.City;
import com.lorvanor.mukhales.MVVM.Data.Model.User;
import com.lorvanor.mukhales.MVVM.Data.Model.api.CitiesResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.UserResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public class ProfileViewModel extends BaseViewModel<ProfileView> {

    public final ObservableField<User> user;
    public final ObservableArrayList<City> cities;
    public ObservableField<String> name;
    public ObservableField<String> email;
    public ObservableField<String> phone;
    public ObservableField<String> cityName;
    public ObservableField<String> errorMessage;
    public ObservableField<Boolean> errorVisible;
    /**
     * Starts true; setProgressVisible changes it.
     */
    public ObservableField<Boolean> progressVisible;
    private final MutableLiveData<Boolean> updateSuccessLiveData;
    private final MutableLiveData<User> userLiveData;
    private final MutableLiveData<ArrayList<City>> citiesLiveData;
    private Activity activity;
    public boolean loading;

    public ProfileViewModel(Activity activity,
                                    DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        user = new ObservableField<User>();
        name = new ObservableField<>();
        email = new ObservableField<>();
        phone = new ObservableField<>();
        cityName = new ObservableField<>();
        errorMessage = new ObservableField<>();
        errorVisible = new ObservableField<Boolean>(false);
        progressVisible = new ObservableField<Boolean>(true);
        cities = new ObservableArrayList<>();
        this.activity = activity;
        loading = false;
        userLiveData = new MutableLiveData<>();
        citiesLiveData = new MutableLiveData<>();
        updateSuccessLiveData = new MutableLiveData<>();

        // Both requests start as soon as the object exists, before any view is set. Their handlers
        // use only fields and the activity, never getView.
        loadCities();
        loadUser();
    }

    private void handleCitiesResponse(CitiesResponse citiesResponse) {
        // On a code other than "200", errorMessage is set from errors and then from messages, so
        // messages wins when both exist. Either one makes the error visible.
        if (citiesResponse.getCode().equals("200")) {
            if (citiesResponse != null && citiesResponse.getData() != null) {
                citiesLiveData.setValue(citiesResponse.getData());

            }
        } else {
            if (citiesResponse.getErrors() != null) {
                errorMessage.set(citiesResponse.getErrors());
                errorVisible.set(true);
            }
            if (citiesResponse.getMessages() != null) {
                errorMessage.set(citiesResponse.getMessages().toString());
                errorVisible.set(true);
            }
        }
    }

    private void handleUserResponse(UserResponse userResponse) {
        if (userResponse.getCode().equals("200")) {
            if (userResponse != null && userResponse.getData() != null) {
                // Only the LiveData is set here. The bindable fields fill when the fragment passes
                // the user back to setUser.
                userLiveData.setValue(userResponse.getData());
            }
        }
        setLoading(false);
    }

    private void handleUpdateResponse(String newPhone, String newEmail, SuccessResponse successResponse) {
        // On "200" with data, the new phone and email are stored before the alert. On other codes
        // the error is made visible even if neither errors nor messages is set, and messages
        // overrides errors.
        if (successResponse.getCode().equals("200")) {
            if (successResponse != null && successResponse.getData() != null) {
                getDataManager().setPhone(newPhone);
                getDataManager().setEmail(newEmail);
                AppUtils.showAlertDialog(activity, successResponse.getData().getSuccess(), "success");

            }

        } else {
            errorVisible.set(true);
            if (successResponse.getErrors() != null) {
                errorMessage.set(successResponse.getErrors());

            }
            if (successResponse.getMessages() != null) {
                errorMessage.set(successResponse.getMessages().toString());
            }
        }
        // Loading ends on every response path.
        setLoading(false);
    }

    private void handleUpdateError(Throwable throwable) {
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);
    }

    private void handleCitiesError(Throwable throwable) {
        // A failed city load shows the generic error but leaves the loading flag alone, because
        // loadCities never sets it.
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
    }

    private void handleUserError(Throwable throwable) {
        setLoading(false);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
    }

    private void loadUser() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().refreshUser(getDataManager().getToken(),
                getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userResponse -> handleUserResponse(userResponse), error -> handleUserError(error))
        );
    }

    private void loadCities() {
        // The cities request sends only the language, with no token.
        getCompositeDisposable().add(getDataManager().getCities(getDataManager().getLang()).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(citiesResponse -> handleCitiesResponse(citiesResponse), e -> handleCitiesError(e)));
    }

    public final void setUser(User user) {
        this.user.set(user);
        name.set(user.getName());
        email.set(user.getEmail());
        phone.set(user.getPhone());
        // The user must carry a city, since its name is read without a check.
        cityName.set(user.getCity().getName());
        // Every user set also copies image, phone and email into the DataManager.
        getDataManager().setImage(user.getImage());
        getDataManager().setPhone(user.getPhone());
        getDataManager().setEmail(user.getEmail());
    }

    public final void setProgressVisible(Boolean visible) {
        progressVisible.set(visible);
    }

    public final void updateProfile(String phone, String cityId, String email) {
        setLoading(true);
        // phone and email are captured so the handler stores exactly the values that were sent.
        getCompositeDisposable().add(getDataManager().updateProfile(getDataManager().getToken(),
                getDataManager().getLang(), phone, cityId, email)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleUpdateResponse(phone, email, response)
                        , e -> handleUpdateError(e))
        );
    }

    public final void setCities(ArrayList<City> cityList) {
        // Refills in place, so bindings to cities see the change. showCityPicker reads this same
        // list.
        cities.clear();
        cities.addAll(cityList);
    }

    public final void onSubmitClick() {
        // Passes the user's current city id, which saveProfile uses only when no city was picked.
        // The user and its city must be loaded by then.
        getView().saveProfile(user.get().getCity().getId());
    }

    public final MutableLiveData<User> getUserLiveData() {
        return userLiveData;
    }

    public final MutableLiveData<Boolean> getUpdateSuccessLiveData() {
        return updateSuccessLiveData;
    }

    public final void onCityClick() {
        getView().showCityPicker();
    }

    public final MutableLiveData<ArrayList<City>> getCitiesLiveData() {
        return citiesLiveData;
    }

    public final ObservableArrayList<City> getCities() {
        return cities;
    }

    public final void onChangePasswordClick() {
        getView().openChangePassword();
    }
}
