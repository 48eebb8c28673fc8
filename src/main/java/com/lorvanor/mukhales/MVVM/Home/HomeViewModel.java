/*
 * Drives the home screen. It builds the side-menu items for the current user type and language,
 * and runs three server calls: rating an order, uploading a profile image and logging out. Each
 * call subscribes on the IO scheduler, handles its result on the UI scheduler, and turns loading
 * on before it subscribes; every handler turns loading off again. A rating or upload reply with
 * code "200" updates the DataManager or the HomeView, and any other reply shows an alert built
 * from the response's errors and messages. Handlers call getView() directly, so a view must be
 * attached by the time a reply arrives.
 */
package com.lorvanor.mukhales.MVVM.Home;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.NavItem;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.io.File;
import java.util.ArrayList;

public class HomeViewModel extends BaseViewModel<HomeView> {
    /**
     * Serves as the context for strings, drawables, alert dialogs, the locale change and opening
     * URLs.
     */
    Activity activity;


    /**
     * Assignment order matters here: activity and navItemsLiveData must be set before loadNavItems
     * runs, because it reads resources through activity and publishes its list through the
     * LiveData.
     */
    public HomeViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
        navItemsLiveData = new MutableLiveData<>();
        loadNavItems();

    }


    /**
     * Holds the menu list built in the constructor; this class never sets it again afterwards.
     */
    private final MutableLiveData<ArrayList<NavItem>> navItemsLiveData;
    /**
     * Bound list filled only by updateNavItems; it starts empty and this class never copies
     * navItemsLiveData into it.
     */
    public final ObservableArrayList<NavItem> navItems = new ObservableArrayList<>();

    /**
     * On code "200" it stores the returned image name in the DataManager and restarts the view;
     * any other code shows an error dialog. The code is compared as a string, so only the exact
     * text "200" counts as success.
     */
    private void handleImageResponse(SuccessResponse  response) {
        if (response.getCode().equals("200")) {
            getDataManager().setImage(response.getData().getImage());
            getView().restart();
        } else {
            // Joins the errors and then the messages, each followed by a space and skipped when
            // null; if errors prints as E and messages is null, the dialog text is "E ", and if
            // both are null the text is empty.
            StringBuilder errorMsg = new StringBuilder();
            if (response.getErrors() != null) {
                errorMsg.append(response.getErrors()).append(" ");
            }
            if (response.getMessages() != null) {
                errorMsg.append(response.getMessages().toString()).append(" ");

            }
            AppUtils.showAlertDialog(activity,errorMsg.toString(),"error");
           }
        setLoading(false);
    }

    /**
     * On "200" this shows the server's success text, then passes the handled order id to the
     * view.
     */
    private void handleSuccessResponse(String orderId, SuccessResponse  response) {
        if (response.getCode().equals("200")) {
            AppUtils.showAlertDialog(activity, response.getData().getSuccess(),"success");
            getView().onRequestSuccess(orderId);
        } else {
            // This builds the same error text as the image handler, and onRequestSuccess is not
            // called on this path.
            StringBuilder errorMsg = new StringBuilder();
            if (response.getErrors() != null) {
                errorMsg.append(response.getErrors()).append(" ");
            }
            if (response.getMessages() != null) {
                errorMsg.append(response.getMessages().toString()).append(" ");

            }
            AppUtils.showAlertDialog(activity, errorMsg.toString(),"error");
        }
        setLoading(false);
    }

    /**
     * Any error emitted by the rating call ends loading and shows the generic error string; the
     * throwable's own message is not shown.
     */
    private void handleError(Throwable throwable) {
        setLoading(false);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error),"error");
    }

    // The local session is cleared whatever the server answers.
    private void handleLogoutResponse(SuccessResponse  response) {
        if (response.getCode().equals("200")) {
         }else{
            StringBuilder errorMsg = new StringBuilder();
            if (response.getErrors() != null) {
                errorMsg.append(response.getErrors()).append(" ");
            }
            if (response.getMessages() != null) {
                errorMsg.append(response.getMessages().toString()).append(" ");

            }

         }
        // The user type is set after clearSession, so it ends up logged out whatever clearSession
        // leaves behind; membership is stored as the literal text "null", not as a null reference.
        getDataManager().clearSession();
        getDataManager().setUserType(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
        getDataManager().setMembershipType("null");
         // The view is told only after the stored state is reset, so anything it reads now sees a
         // logged-out user.
         getView().onLoggedOut();
        setLoading(false);
    }

    /**
     * Same outcome as handleError, but for the upload call: a generic error dialog, then loading
     * turned off.
     */
    private void handleUploadError(Throwable throwable) {
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error),"error");
        setLoading(false);
    }
    /**
     * A failed logout request still logs the user out locally, with the same steps as a server
     * reply, so a network error does not leave the user signed in.
     */
    private void handleLogoutFailure(Throwable throwable) {
        getDataManager().clearSession();
        getDataManager().setUserType(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
        getDataManager().setMembershipType("null");
         getView().onLoggedOut();
        setLoading(false);
    }

    /**
     * Each NavItem gets an id string, a title, an optional image URL and an optional drawable. Ids
     * stay the same in both lists, for example "7" for logout, while positions shift. Users whose
     * type equals LOGGED_IN_MODE_CLIENT_LOGIN's value get two extra entries, "0" for a new order
     * and "3" for the website; every other type, logged out included, gets the shorter list.
     */
    private void loadNavItems(){
        ArrayList<NavItem> items = new ArrayList<>();
        if (getDataManager().getUserType()==(DataManager.LoggedInMode.LOGGED_IN_MODE_CLIENT_LOGIN).getValue()) {
            // The header entry "-1" carries the user's name and the stored image name appended to
            // a fixed uploads base URL, and it has no icon.
            items.add(new NavItem("-1", getDataManager().getName(), "https://media.example/uploads/"+getDataManager().getImage(), null));
             items.add(new NavItem("0", activity.getString(R.string.create_new_order), null, activity.getResources().getDrawable(R.drawable.orders)));
           items.add(new NavItem("2", activity.getString(R.string.orders), null, activity.getResources().getDrawable(R.drawable.orders)));
             items.add(new NavItem("8", activity.getString(R.string.notification), null, activity.getResources().getDrawable(R.drawable.notif)));
            items.add(new NavItem("1", activity.getString(R.string.profile), null, activity.getResources().getDrawable(R.drawable.profile)));
             items.add(new NavItem("3", activity.getString(R.string.website_fsh), null, activity.getResources().getDrawable(R.drawable.fas7)));
            // The language entry is labelled with the other language. If the stored language is
            // neither "ar" nor "en", no "4" entry is added, so this list has 12 entries instead of
            // 13.
            if(getDataManager().getLang().equals("ar")){
                items.add(new NavItem("4", activity.getString(R.string.app_lang)+" "+activity.getString(R.string.english_ar), null, activity.getResources().getDrawable(R.drawable.lang)));
            }else if(getDataManager().getLang().equals("en")){
                items.add(new NavItem("4", activity.getString(R.string.app_lang)+" "+activity.getString(R.string.arabic_en), null, activity.getResources().getDrawable(R.drawable.lang)));
            }
            items.add(new NavItem("10", activity.getString(R.string.help), null, activity.getResources().getDrawable(R.drawable.terms)));
            items.add(new NavItem("11", activity.getString(R.string.about_quiz), null, activity.getResources().getDrawable(R.drawable.terms)));
             items.add(new NavItem("5", activity.getString(R.string.terms_and_conditions), null, activity.getResources().getDrawable(R.drawable.terms)));
            items.add(new NavItem("9", activity.getString(R.string.about_us_app), null, activity.getResources().getDrawable(R.drawable.terms)));
             items.add(new NavItem("6", activity.getString(R.string.suggest), null, activity.getResources().getDrawable(R.drawable.contact)));
            items.add(new NavItem("7", activity.getString(R.string.logout), null, activity.getResources().getDrawable(R.drawable.signout)));
        }else{

            // Non-client list: 11 entries, or 10 when the language is neither "ar" nor "en".
            items.add(new NavItem("-1", getDataManager().getName(), "https://media.example/uploads/"+getDataManager().getImage(), null));
             items.add(new NavItem("2", activity.getString(R.string.orders), null, activity.getResources().getDrawable(R.drawable.orders)));
            items.add(new NavItem("8", activity.getString(R.string.notification), null, activity.getResources().getDrawable(R.drawable.notif)));
            items.add(new NavItem("1", activity.getString(R.string.profile), null, activity.getResources().getDrawable(R.drawable.profile)));
              if(getDataManager().getLang().equals("ar")){
                items.add(new NavItem("4", activity.getString(R.string.app_lang)+" "+activity.getString(R.string.english_ar), null, activity.getResources().getDrawable(R.drawable.lang)));
            }else if(getDataManager().getLang().equals("en")){
                items.add(new NavItem("4", activity.getString(R.string.app_lang)+" "+activity.getString(R.string.arabic_en), null, activity.getResources().getDrawable(R.drawable.lang)));
            }
            items.add(new NavItem("10", activity.getString(R.string.help), null, activity.getResources().getDrawable(R.drawable.terms)));
            items.add(new NavItem("11", activity.getString(R.string.about_quiz), null, activity.getResources().getDrawable(R.drawable.terms)));
             items.add(new NavItem("5", activity.getString(R.string.terms_and_conditions), null, activity.getResources().getDrawable(R.drawable.terms)));
            items.add(new NavItem("9", activity.getString(R.string.about_us_app), null, activity.getResources().getDrawable(R.drawable.terms)));
            items.add(new NavItem("6", activity.getString(R.string.suggest), null, activity.getResources().getDrawable(R.drawable.contact)));
             items.add(new NavItem("7", activity.getString(R.string.logout), null, activity.getResources().getDrawable(R.drawable.signout)));

        }

        // LiveData.setValue must run on the main thread, and it does here because loadNavItems is
        // called only from the constructor.
        navItemsLiveData.setValue(items);
    }

    /**
     * Sends the rating with the stored token and language; the disposable joins the base class's
     * CompositeDisposable. orderId is captured by the lambda so the success handler can pass the
     * same id back to the view.
     */
    public final void submitRequest(int rate,String role,  String  orderId) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().rateOrder(orderId,rate, role, getDataManager().getToken(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleSuccessResponse(orderId, response), this::handleError));

    }

    /**
     * Same flow for the profile image: success stores the new image name and restarts the view,
     * and failure shows the generic error.
     */
    public final void uploadImage(File file) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().uploadProfileImage(file,getDataManager().getToken(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleImageResponse, this::handleUploadError));
    }

    /**
     * Replaces the bound contents with a clear followed by addAll, so listeners see a removal and
     * then an insertion; an empty argument just empties the list.
     */
    public final void updateNavItems(ArrayList<NavItem> items) {
        navItems.clear();
        navItems.addAll(items);
    }


    /**
     * isLoggedIn is true for every user type except logged out; the image is passed as the stored
     * name, without the uploads base URL the menu header adds.
     */
    public final void refreshUserInfo(){
        getView().updateUserInfo(getDataManager().getUserType() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue(), getDataManager().getImage(),getDataManager().getName());
    }

    public final MutableLiveData<ArrayList<NavItem>> getNavItemsLiveData() {
        return navItemsLiveData;
    }

    public final ObservableArrayList<NavItem> getNavItems() {
        return navItems;
    }

    /**
     * Sends the push token along with the auth token and language; both a reply and a failure end
     * in a local logout.
     */
    public final void logout() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().logout(getDataManager().getFcmToken(), getDataManager().getToken(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleLogoutResponse, this::handleLogoutFailure));
    }

     /**
      * Swaps "ar" and "en". Any other stored value, such as "fr", is kept but still saved, applied
      * as the locale and flagged as selected, and then the view restarts.
      */
     public final void toggleLanguage() {
        String currentLang = getDataManager().getLang();
        String newLang;
        switch (currentLang){
            case "ar":
                newLang = "en";
                break;
            case "en":
                newLang = "ar";
                break;
            default:
                newLang = currentLang;
                break;
        }
        getDataManager().setLang(newLang);
        AppUtils.setLocale(activity,newLang);
        getDataManager().setLangSelected(true);
         getView().restart();
    }

    public final String getMembershipType() {
        return getDataManager().getMembershipType();
    }

    /**
     * Opens the address held in the rabt string resource.
     */
    public final void openDeveloperSite(){
        AppUtils.openUrl(activity, activity.getString(R.string.rabt));
    }

    /**
     * Only asks the view to run setUp; no state changes here.
     */
    public final void onMenuClicked() {
        getView().setUp();
    }

}
