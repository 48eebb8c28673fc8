package com.lorvanor.mukhales.MVVM.WalkThrough;

import android.databinding.ObservableArrayList;

import com.lorvanor.mukhales.MVVM.Data.Model.api.HelpResponse;

/**
 * openHome leaves for Home. showHelpItems receives the view model's live list.
 */
interface WalkThroughNavigator {
    void openHome();

    void showHelpItems(ObservableArrayList<HelpResponse.Help> helpItems);
}
