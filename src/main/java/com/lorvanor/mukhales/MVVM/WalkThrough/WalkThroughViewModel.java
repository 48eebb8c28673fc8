/*
 * Builds the list of help pages for the walkthrough and hands it to the screen in two steps.
 * loadHelpItems chooses pages from the requested type and the stored membership type, and for the
 * guide also from the stored language. It always publishes the result through helpItemsLiveData,
 * even when no case matched and the list is empty. The activity observes that LiveData and passes
 * each list back to updateHelpItems. updateHelpItems refreshes the shared ObservableArrayList and
 * calls showHelpItems. finishWalkThrough records the onboarding flag and opens Home.
 */
package com.lorvanor.mukhales.MVVM.WalkThrough;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.api.HelpResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public class WalkThroughViewModel extends BaseViewModel<WalkThroughNavigator> {
    /**
     * The WalkThrough activity, used here only to resolve string resources for the onboarding
     * captions.
     */
    Activity activity;
    /**
     * Holds the most recent list from loadHelpItems; the activity observes it and feeds each value
     * into updateHelpItems.
     */
    private final MutableLiveData<ArrayList<HelpResponse.Help>> helpItemsLiveData;


    /**
     * One instance serves for the view model's whole life, and updateHelpItems refills it in
     * place, so anyone holding this reference sees the new pages.
     */
    public ObservableArrayList<HelpResponse.Help> helpItems = new ObservableArrayList<>();

    public WalkThroughViewModel( Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
        helpItemsLiveData=new MutableLiveData<>();

    }


    // type 1 builds the onboarding steps, type 0 the screenshot guide in the saved language
    public final void loadHelpItems(int type) {
        ArrayList<HelpResponse.Help> items = new ArrayList<>();

        // Type 1 depends on membership alone: "1" gives three captioned steps, and "2" and "3"
        // both give the same two provider steps. Any other membership value leaves the list empty.
        if (type == 1) {
            switch (getDataManager().getMembershipType()) {
                case "1":
                    items.clear();
                    items.add(new HelpResponse.Help("01", R.drawable.step1, activity.getString(R.string.step1)));
                    items.add(new HelpResponse.Help("11", R.drawable.step2, activity.getString(R.string.step2)));
                    items.add(new HelpResponse.Help("21", R.drawable.step3, activity.getString(R.string.step3)));

                    break;
                case "2":

                    items.clear();
                    items.add(new HelpResponse.Help("01", R.drawable.step1_prov, activity.getString(R.string.step1_prov)));
                    items.add(new HelpResponse.Help("11", R.drawable.step2_prov, activity.getString(R.string.step2_prov)));
                    break;

                case "3":

                    items.clear();
                    items.add(new HelpResponse.Help("01", R.drawable.step1_prov, activity.getString(R.string.step1_prov)));
                    items.add(new HelpResponse.Help("11", R.drawable.step2_prov, activity.getString(R.string.step2_prov)));
            }
        } else if(type ==0){
            items.clear();
            // Type 0 uses images with empty captions: membership "1" gets ten c_ images and any
            // other membership gets eight p_ images, from the "ar" or "en" set. For example, "en"
            // with membership "2" yields p_en_1 through p_en_8. Any other language, or a type
            // other than 0 or 1, leaves the list empty.
            switch (getDataManager().getLang()){
                case "ar":if(getDataManager().getMembershipType().equals("1")){
                    items.add(new HelpResponse.Help("0", R.drawable.c_ar_1, ""));
                    items.add(new HelpResponse.Help("1", R.drawable.c_ar_2, ""));
                    items.add(new HelpResponse.Help("2", R.drawable.c_ar_3, ""));
                    items.add(new HelpResponse.Help("3", R.drawable.c_ar_4, ""));
                    items.add(new HelpResponse.Help("4", R.drawable.c_ar_5, ""));
                    items.add(new HelpResponse.Help("5", R.drawable.c_ar_6, ""));
                    items.add(new HelpResponse.Help("6", R.drawable.c_ar_7, ""));
                    items.add(new HelpResponse.Help("7", R.drawable.c_ar_8, ""));
                    items.add(new HelpResponse.Help("7", R.drawable.c_ar_9, ""));
                    items.add(new HelpResponse.Help("7", R.drawable.c_ar_10, ""));
                }else {
                    items.add(new HelpResponse.Help("0", R.drawable.p_ar_1, ""));
                    items.add(new HelpResponse.Help("1", R.drawable.p_ar_2, ""));
                    items.add(new HelpResponse.Help("2", R.drawable.p_ar_3, ""));
                    items.add(new HelpResponse.Help("3", R.drawable.p_ar_4, ""));
                    items.add(new HelpResponse.Help("4", R.drawable.p_ar_5, ""));
                    items.add(new HelpResponse.Help("5", R.drawable.p_ar_6, ""));
                    items.add(new HelpResponse.Help("6", R.drawable.p_ar_7, ""));
                    items.add(new HelpResponse.Help("7", R.drawable.p_ar_8, ""));
                }
                    break;
                case "en":if(getDataManager().getMembershipType().equals("1")){
                        items.add(new HelpResponse.Help("0", R.drawable.c_en_1, ""));
                        items.add(new HelpResponse.Help("1", R.drawable.c_en_2, ""));
                        items.add(new HelpResponse.Help("2", R.drawable.c_en_3, ""));
                        items.add(new HelpResponse.Help("3", R.drawable.c_en_4, ""));
                        items.add(new HelpResponse.Help("4", R.drawable.c_en_5, ""));
                        items.add(new HelpResponse.Help("5", R.drawable.c_en_6, ""));
                        items.add(new HelpResponse.Help("6", R.drawable.c_en_7, ""));
                        items.add(new HelpResponse.Help("7", R.drawable.c_en_8, ""));
                        items.add(new HelpResponse.Help("8", R.drawable.c_en_9, ""));
                        items.add(new HelpResponse.Help("9", R.drawable.c_en_10, ""));
                }else {
                    items.add(new HelpResponse.Help("0", R.drawable.p_en_1, ""));
                    items.add(new HelpResponse.Help("1", R.drawable.p_en_2, ""));
                    items.add(new HelpResponse.Help("2", R.drawable.p_en_3, ""));
                    items.add(new HelpResponse.Help("3", R.drawable.p_en_4, ""));
                    items.add(new HelpResponse.Help("4", R.drawable.p_en_5, ""));
                    items.add(new HelpResponse.Help("5", R.drawable.p_en_6, ""));
                    items.add(new HelpResponse.Help("6", R.drawable.p_en_7, ""));
                    items.add(new HelpResponse.Help("7", R.drawable.p_en_8, ""));
                }
                    break;
            }
        }
        // setValue must run on the main thread, which holds for the call from
        // WalkThrough.onCreate; it notifies observers even for an empty list.
        helpItemsLiveData.setValue(items);
    }

    public final void updateHelpItems(ArrayList<HelpResponse.Help> helpItems) {

        // Clearing and refilling, rather than replacing the list, keeps the reference passed to
        // showHelpItems the same across updates.
        this.helpItems.clear();
        this.helpItems.addAll(helpItems);
        // getView depends on setView having been called, which WalkThrough.onCreate does before
        // loading items.
        getView().showHelpItems(this.helpItems);
    }

    /**
     * Sets the onboarding flag before leaving. Then openHome opens Home and finishes
     * WalkThrough.
     */
    public final void finishWalkThrough() {
        getDataManager().setOnBoardingVisible(true);
        getView().openHome();
    }

    /**
     * Returns the mutable instance itself, so observers subscribe to the same object that
     * loadHelpItems writes.
     */
    public final MutableLiveData<ArrayList<HelpResponse.Help>> getHelpItemsLiveData() {
        return helpItemsLiveData;
    }
}
