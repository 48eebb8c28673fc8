/*
 * Tests Home's landing screen, drawer, header photo change, language switch, logout, back
 * navigation and rating dialog against TestBackend under Robolectric. It also provides static
 * helpers that other Home tests import: open and openTurnable launch Home, top finds the current
 * fragment, tapRow and pick press drawer rows and list-dialog rows, createOrder makes orders
 * through the backend, and failWhileTurning forces a failed request across a recreation. Requests
 * finish off the main thread, so the helpers poll with TestBackend.until. setUp starts TestBackend
 * before each test, and tearDown puts the default locale back to English after the language test.
 */
package com.lorvanor.mukhales.MVVM.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsFragment;
import com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsFragment;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.CreateNewOrderFragment;
import com.lorvanor.mukhales.MVVM.Home.FAQ.FAQFragment;
import com.lorvanor.mukhales.MVVM.Home.Notifications.NotificationsFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrdersFragment;
import com.lorvanor.mukhales.MVVM.Home.Profile.ProfileFragment;
import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsFragment;
import com.lorvanor.mukhales.MVVM.WalkThrough.WalkThrough;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.HomeBinding;
import com.lorvanor.mukhales.databinding.HomeDrawerBinding;
import com.lorvanor.mukhales.databinding.ItemHeaderBinding;
import com.lorvanor.mukhales.databinding.ItemViewBinding;
import com.lorvanor.mukhales.databinding.NewOrderBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        Locale.setDefault(Locale.ENGLISH);
    }

    // ------------------------------------------------------------------ helpers shared with the other Home tests

    public static Home open(Intent intent) {
        // setup() drives the activity through create, start and resume. The wait that follows
        // ensures a fragment sits in the container before any caller reads top(home).
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        TestBackend.until(() -> top(home) != null);
        return home;
    }

    public static Home open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), Home.class));
    }

    /** Home as open() gives it, with its controller, so that a test can turn the device. */
    public static ActivityController<Home> openTurnable() {
        // Same start as open, but the controller is returned so a test can call recreate on it.
        ActivityController<Home> screen = Robolectric.buildActivity(Home.class, new Intent(RuntimeEnvironment.getApplication(), Home.class)).setup();
        TestBackend.until(() -> top(screen.get()) != null);
        return screen;
    }

    public static Fragment top(Home home) {
        // Whatever fragment currently occupies the container, or null before the first screen is
        // added.
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static String title(Activity home) {
        return ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString();
    }

    static RecyclerView menu(Home home) {
        return ((HomeBinding) home.getBinding()).rvMenu;
    }

    /** The drawer row at the position, laid out. */
    static View row(Home home, int position) {
        RecyclerView menu = menu(home);
        // RecyclerView builds holders only for rows near the visible area, so the row is scrolled
        // to and polled for until it exists.
        menu.scrollToPosition(position);
        TestBackend.until(() -> menu.findViewHolderForAdapterPosition(position) != null);
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles of the drawer's item rows (after the header). */
    static List<String> rowTitles(Home home) {
        List<String> titles = new ArrayList<>();
        // Starts at 1 to skip the header at position 0. The titles therefore line up with
        // positions shifted by one.
        for (int i = 1; i < menu(home).getAdapter().getItemCount(); i++) {
            titles.add(((ItemViewBinding) DataBindingUtil.getBinding(row(home, i))).titleText.getText().toString());
        }
        return titles;
    }

    /** Taps the drawer row with the title. */
    public static void tapRow(Home home, int titleRes) {
        String wanted = home.getString(titleRes);
        List<String> titles = rowTitles(home);
        for (int i = 0; i < titles.size(); i++) {
            // A prefix match is used because some titles carry extra text. The language row, for
            // example, reads app_lang, a space, then arabic_en.
            if (titles.get(i).startsWith(wanted)) {
                // Adds one back for the header skipped by rowTitles.
                row(home, i + 1).performClick();
                TestBackend.until(() -> true);
                return;
            }
        }
        throw new AssertionError("no drawer row " + wanted + " in " + titles);
    }

    /** A client's transport order (type "1"), or a clearance order (type "2") from an airport; returns its id. */
    public static String createOrder(String clientToken, String type) throws Exception {
        // Posts the order straight to the backend as the client. It fills city 1 to city 2 and
        // airport 1, and sends accept "1" for the terms.
        TestBackend.post("clients/orders/store", clientToken, "type", type, "from_city_id", "1", "to_city_id", "2",
                "from_airport_id", "1", "service_type", "1", "transport_type", "1", "category", "Boxes",
                "description", "Books", "weight", "10", "qty", "2", "address", "Main st", "accept", "1");
        // Returns the id at entry 0 of the client's list, taken as the order just made.
        return TestBackend.post("clients/orders", clientToken).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("id").getAsString();
    }

    /** Picks the row with this text in the newest list dialog (DialogPlus adds its view to the window). */
    public static void pick(Activity screen, String text) {
        // Searches the whole window. The last ListView met in traversal order is taken as the
        // newest dialog's list.
        ListView list = newestList(screen.getWindow().getDecorView(), null);
        for (int i = 0; list != null && i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                // Clicks through the adapter with a freshly built row view, then idles 100 ms so
                // the choice is applied. Without a list or a matching row, the test fails.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        fail("no list row " + text);
    }

    /**
     * Depth-first walk in child order. Each ListView found replaces the previous one, so the
     * result is the last in the tree.
     */
    private static ListView newestList(View view, ListView found) {
        if (view instanceof ListView) {
            found = (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = newestList(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Lets start send one request to a server that drops the connection unanswered, turns the device before the
     * failure is handled (the activity is recreated), and returns the dialog that then reports it.
     */
    public static Dialog failWhileTurning(ActivityController<Home> screen, Runnable start) throws Exception {
        // Port 0 picks a free port. The socket accepts a connection but never answers. The 10 s
        // timeout makes accept throw if no request ever arrives.
        try (ServerSocket dropping = new ServerSocket(0)) {
            dropping.setSoTimeout(10000);
            System.setProperty("mukhales.backend", "http://127.0.0.1:" + dropping.getLocalPort());
            start.run();
            // Accepting and closing at once drops the request unanswered, so the client sees a
            // connection failure.
            dropping.accept().close();
        } finally {
            // Restores the backend even when accept times out.
            TestBackend.start();
        }
        // Counts the dialogs shown before the turn. The first new one lands at that index and is
        // returned once it appears.
        int shown = ShadowDialog.getShownDialogs().size();
        screen.recreate();
        TestBackend.until(() -> ShadowDialog.getShownDialogs().size() > shown);
        return ShadowDialog.getShownDialogs().get(shown);
    }

    /** The activity a dialog was built for. */
    public static Context owner(Dialog dialog) {
        Context context = dialog.getContext();
        // Unwraps ContextWrapper layers until an Activity appears. If the chain ends without one,
        // the last context found is returned.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static SharedPreferences prefs() {
        // The same "app_prefs" file that UserPrefs writes. Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0);
    }

    // ------------------------------------------------------------------ landing screen

    @Test
    public void opensOnTheAccountTypesFirstScreenOrOnThePushedItem() throws Exception {
        TestBackend.loginAs("1");
        Home client = open();
        // A client lands on the create-order screen.
        assertTrue(top(client) instanceof CreateNewOrderFragment);
        assertEquals(client.getString(R.string.create_new_order), title(client));

        TestBackend.loginAs("2");
        Home provider = open();
        // A provider lands on the orders list.
        assertTrue(top(provider) instanceof OrdersFragment);
        assertEquals(provider.getString(R.string.orders), title(provider));

        // Intent extras choose the screen. Type "4" with id "12" opens order details titled with
        // the order id, and type "3" opens the provider offers titled "#12".
        Home details = open(Home.createIntentWithExtras(RuntimeEnvironment.getApplication(), "4", "12"));
        assertTrue(top(details) instanceof OrderDetailsFragment);
        assertEquals(details.getString(R.string.order_id) + " 12", title(details));

        Home offers = open(Home.createIntentWithExtras(RuntimeEnvironment.getApplication(), "3", "12"));
        assertTrue(top(offers) instanceof ProviderOffersFragment);
        assertEquals(offers.getString(R.string.provider_offers) + " #12", title(offers));
    }

    // ------------------------------------------------------------------ the drawer

    @Test
    public void drawerRowsOfAClientOpenTheirScreens() throws Exception {
        TestBackend.loginAs("1");
        Home home = open();
        // The client's full drawer, in order. The language row joins app_lang and arabic_en with a
        // space.
        assertEquals(Arrays.asList(home.getString(R.string.create_new_order), home.getString(R.string.orders),
                home.getString(R.string.notification), home.getString(R.string.profile),
                home.getString(R.string.website_fsh),
                home.getString(R.string.app_lang) + " " + home.getString(R.string.arabic_en),
                home.getString(R.string.help), home.getString(R.string.about_quiz),
                home.getString(R.string.terms_and_conditions), home.getString(R.string.about_us_app),
                home.getString(R.string.suggest), home.getString(R.string.logout)), rowTitles(home));

        // Parallel arrays: titles[i] must open screens[i] and put that same title in the toolbar.
        int[] titles = {R.string.orders, R.string.notification, R.string.profile, R.string.terms_and_conditions,
                R.string.about_quiz, R.string.about_us_app, R.string.suggest};
        Class<?>[] screens = {OrdersFragment.class, NotificationsFragment.class, ProfileFragment.class,
                TermsFragment.class, FAQFragment.class, AboutUsFragment.class, ContactUsFragment.class};
        for (int i = 0; i < titles.length; i++) {
            tapRow(home, titles[i]);
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(top(home)));
            assertEquals(home.getString(titles[i]), title(home));
        }

        tapRow(home, R.string.website_fsh);
        // The website row opens its page through an ACTION_VIEW intent, not a fragment.
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://signup.fasah.sa/register/", link.getDataString());

        tapRow(home, R.string.help);
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(WalkThrough.class.getName(), help.getComponent().getClassName());
        // The help row reopens WalkThrough with the "help" extra set to "help".
        assertEquals("help", help.getStringExtra("help"));
    }

    @Test
    public void headerShowsTheUserAndChangesThePicture() throws Exception {
        JsonObject user = TestBackend.loginAs("1");
        Home home = open();
        // Row 0 is the header, bound with ItemHeaderBinding instead of ItemViewBinding.
        ItemHeaderBinding header = DataBindingUtil.getBinding(row(home, 0));
        assertEquals(user.get("name").getAsString(), header.titleText.getText().toString());

        header.changePhotoButton.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Writes a real 20×20 PNG into the cache directory and hands it back as a file Uri from
        // the chooser.
        File picked = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // After the upload, Home finishes and starts itself again. The new image is saved under
        // "image" in the preferences.
        TestBackend.until(home::isFinishing);
        assertEquals(Home.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        String image = prefs().getString("image", null);
        assertTrue(image != null && !image.isEmpty());

        Home restarted = open();
        ItemHeaderBinding shown = DataBindingUtil.getBinding(row(restarted, 0));
        assertEquals(View.VISIBLE, shown.avatarImage.getVisibility());
        // The restarted header shows the avatar and polls until its drawable has loaded.
        TestBackend.until(() -> shown.avatarImage.getDrawable() != null);
    }

    @Test
    public void languageRowSwitchesToArabicAndRestartsHome() throws Exception {
        String name = TestBackend.loginAs("1").get("name").getAsString();
        Home home = open();
        // From English the row switches to Arabic: "ar" is saved and Home restarts itself.
        tapRow(home, R.string.app_lang);
        assertEquals("ar", prefs().getString("lang", null));
        assertEquals(Home.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());

        Home restarted = open();
        // After the restart the drawer-layout binding is used, and the navigation view runs right
        // to left.
        assertTrue(restarted.getBinding() instanceof HomeDrawerBinding);
        assertEquals(View.LAYOUT_DIRECTION_RTL, ((HomeBinding) restarted.getBinding()).navigationView.getLayoutDirection());
        assertEquals("طلب جديد", title(restarted));
        NewOrderBinding stepOne = (NewOrderBinding) ((CreateNewOrderFragment) top(restarted)).getBinding();
        assertEquals(View.LAYOUT_DIRECTION_RTL, stepOne.getRoot().getLayoutDirection());
        assertEquals("مرحباً، " + name, stepOne.titleText.getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndShowsLogin() throws Exception {
        TestBackend.loginAs("2");
        // The token is kept to check below that logout also ends it on the server.
        String token = prefs().getString("token", null);
        Home home = open();
        tapRow(home, R.string.logout);
        TestBackend.until(home::isFinishing);
        assertEquals(Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals(token, prefs().getString("token", null));
        // The old token no longer gets code 200 from the notifications endpoint.
        assertNotEquals(200, TestBackend.post("notifications", token).get("code").getAsInt());
    }

    @Test
    public void toolbarButtonAndBackWalkBackToTheRootAndLeave() throws Exception {
        TestBackend.loginAs("2");
        Home home = open();
        tapRow(home, R.string.notification);
        tapRow(home, R.string.profile);

        ((HomeBinding) home.getBinding()).btnMenu.performClick();
        TestBackend.until(() -> top(home) instanceof NotificationsFragment);
        assertEquals(home.getString(R.string.notification), title(home));
        home.onBackPressed();
        TestBackend.until(() -> top(home) instanceof OrdersFragment);
        assertEquals(home.getString(R.string.orders), title(home));
        assertTrue(!home.isFinishing());
        // At the root orders list, back leaves Home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    // ------------------------------------------------------------------ the rating dialog

    @Test
    public void ratingDialogSendsTheRatingAndOpensTheOrder() throws Exception {
        // A separate provider account replies to the client's order with price 100 and 2 days. The
        // client then accepts that reply by its id.
        String providerToken = TestBackend.token(TestBackend.newAccount("2"));
        String clientToken = TestBackend.loginAs("1").get("token").getAsString();
        String order = createOrder(clientToken, "1");
        TestBackend.post("providers/orders/send-reply/" + order, providerToken, "price", "100", "number_of_days", "2");
        String offer = TestBackend.post("clients/orders/replies/" + order, clientToken).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("id").getAsString();
        TestBackend.post("clients/orders/accept/" + order, clientToken, "provider_reply_id", offer);

        // Intent type "8" with the order id shows the rating dialog as Home starts, so it is read
        // straight after setup.
        Home home = Robolectric.buildActivity(Home.class,
                Home.createIntentWithExtras(RuntimeEnvironment.getApplication(), "8", order)).setup().get();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.rate_provider_msg),
                ((TextView) rate.findViewById(R.id.tv_message)).getText().toString());
        ((SimpleRatingBar) rate.findViewById(R.id.srb_rating)).setRating(4);
        rate.findViewById(R.id.btn_send).performClick();

        TestBackend.until(() -> top(home) instanceof OrderDetailsFragment);
        assertEquals(home.getString(R.string.order_id) + " " + order, title(home));
        assertEquals("Thank you for your rating.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        // The backend stores the sent rating as the order's provider_rate, here "4".
        assertEquals("4", TestBackend.post("clients/orders/" + order, clientToken)
                .getAsJsonObject("data").get("provider_rate").getAsString());
    }
}
