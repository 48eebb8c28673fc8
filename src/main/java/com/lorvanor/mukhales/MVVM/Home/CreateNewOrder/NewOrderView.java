package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface NewOrderView extends BaseCallbacks.CompleteCallback {


    /**
     * cityField 1 picks the departure city; 2 picks the destination city.
     */
    void showCityPicker(int cityField);

    void showTypePicker(String[] types);

    void showAirportPicker();

    void goToNextStep();
}
