/*
 * Drives the client's new-order flow through Home's real views under Robolectric and checks the
 * order TestBackend stores. The flow covers step one's pickers and validation, then step two's
 * form, attachment chooser and agreement dialog. Before each test a client logs in and openHome
 * waits until step one is on top with its cities loaded, keeping that step's binding in `one`. The
 * shared helpers open, top, pick and tapRow come from HomeTest. tearDown puts the default locale
 * back to English, because the Arabic test changes it.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoFragment;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoViewModel;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrdersFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.NewOrderBinding;
import com.lorvanor.mukhales.databinding.FragmentStepTwoBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Locale;

import static com.lorvanor.mukhales.MVVM.Home.HomeTest.open;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.pick;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.tapRow;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A client creates an order from Home's first screen, step one then step two, against the test backend. */
@RunWith(RobolectricTestRunner.class)
public class CreateNewOrderTest {

    /**
     * The client's token, used to read the stored orders straight from the backend.
     */
    private String token;
    /**
     * The client's name, expected after the welcome text on step one.
     */
    private String name;
    private Home home;
    /**
     * Binding of the step-one screen, set by each openHome call.
     */
    private NewOrderBinding one;

    @Before
    public void openCreateNewOrder() throws Exception {
        TestBackend.start();
        // Account type "1" is a client, whose Home opens on step one.
        JsonObject user = TestBackend.loginAs("1");
        token = user.get("token").getAsString();
        name = user.get("name").getAsString();
        openHome();
    }

    @After
    public void tearDown() {
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Home on its first screen, once the cities have loaded. */
    private void openHome() {
        home = open();
        // Both conditions are needed: the pickers list these cities, and a test that clicks a city
        // field before they load finds no row to pick.
        TestBackend.until(() -> top(home) instanceof CreateNewOrderFragment
                && !ViewModelProviders.of(top(home)).get(NewOrderViewModel.class).getCities().isEmpty());
        one = (NewOrderBinding) ((CreateNewOrderFragment) top(home)).getBinding();
    }

    @Test
    public void stepOneMarksAMissingChoiceAndAnExportOrderIsStoredWithBothAirports() throws Exception {
        Fragment stepOne = top(home);
        // The welcome string and the name are joined with no separator.
        assertEquals(home.getString(R.string.welcome) + name, one.titleText.getText().toString());
        // Only the from city is chosen, so submit must fail validation on the missing from
        // airport.
        one.fromCityInput.performClick();
        pick(home, "Harbor City");
        one.submitButton.performClick();
        idle();
        assertEquals(home.getString(R.string.empty_from_airport_id), one.errorText.getText().toString());
        assertEquals(View.VISIBLE, one.errorText.getVisibility());
        // The missing field is marked by swapping its background to the red stroke drawable.
        assertEquals(R.drawable.extreme_rounded_rec_stroke_red, shadowOf(one.fromAirportInput.getBackground()).getCreatedFromResId());
        // The same fragment is still on top, so nothing navigated.
        assertSame(stepOne, top(home));

        one.fromAirportInput.performClick();
        pick(home, "Harbor City Cargo Airport");
        one.toCityInput.performClick();
        pick(home, "Stonebridge");
        one.shipmentTypeInput.performClick();
        pick(home, home.getString(R.string.type_import));
        // The destination airport is typed as free text here, not picked.
        one.toAirportInput.setText("Stonebridge Airport");
        assertEquals("Harbor City|Harbor City Cargo Airport|Stonebridge|" + home.getString(R.string.type_import),
                one.fromCityInput.getText() + "|" + one.fromAirportInput.getText() + "|" + one.toCityInput.getText() + "|" + one.shipmentTypeInput.getText());
        one.submitButton.performClick();
        idle();
        assertTrue(top(home) instanceof StepTwoFragment);
        Bundle args = top(home).getArguments();
        // The test expects these ids: from city 1 and its airport 2, Stonebridge as city 2, the
        // typed airport name as text, service type 1, and order type 2 for an import.
        assertEquals("1 2 2 Stonebridge Airport 1 2", args.getString("from_city_id") + " " + args.getString("from_airport_id") + " "
                + args.getString("to_city_id") + " " + args.getString("to_airport") + " " + args.getString("service_type") + " "
                + args.getString("order_type"));

        FragmentStepTwoBinding two = stepTwo();
        two.inputCategory.setText("Machine parts");
        two.inputDescription.setText("One crate");
        two.inputWeight.setText("40");
        two.inputQuantity.setText("1");
        two.inputAddress.setText("7 Dock Road");
        two.checkBoxTerms.performClick();
        two.buttonSubmit.performClick();
        idle();
        // Confirming the agreement dialog is what sends the order. On success Home moves to the
        // orders list.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agreement).performClick();
        TestBackend.until(() -> top(home) instanceof OrdersFragment);
        // Entry 0 of the client's order list is the order just made.
        JsonObject order = TestBackend.post("clients/orders", token).getAsJsonArray("data").get(0).getAsJsonObject();
        // from_airport comes back as an object with a name, but to_airport as a plain string.
        assertEquals("Harbor City Cargo Airport -> Stonebridge Airport", order.getAsJsonObject("from_airport").get("name").getAsString()
                + " -> " + order.get("to_airport").getAsString());
    }

    @Test
    public void stepTwoSubmitsTheOrderWithAnAttachmentAndOrdersListsIt() throws Exception {
        FragmentStepTwoBinding two = stepTwoFromRiversideToGreenvale();

        two.inputWeightDistance.performClick();
        // The transport type picker, filled with a city-delivery choice.
        pick(home, home.getString(R.string.type_light_inside_city));
        two.inputCategory.setText("Electronics");
        two.inputDescription.setText("Two boxes of phone parts");
        two.inputWeight.setText("12");
        two.inputQuantity.setText("2");
        two.inputAddress.setText("5 Market Street");
        two.inputAddressUrl.setText("https://maps.example/5");
        two.buttonAttachOne.performClick();
        // The attach dialog's image button starts an ACTION_GET_CONTENT chooser for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_image).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7"); // as the picker hands it back
        // Makes the shadow resolver serve an 8×8 PNG for the picked content Uri. Without it,
        // reading the attachment finds nothing.
        shadowOf(home.getContentResolver()).registerInputStream(picked, image());
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // The attachment preview shows only after the result has been handled.
        assertEquals(View.VISIBLE, two.imageAttachOne.getVisibility());
        two.checkBoxTerms.performClick();
        two.buttonSubmit.performClick();
        idle();
        // This pledge text comes from the site info that stepTwo() waits for.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("I confirm that the details of this shipment are true and that the goods are allowed by law.",
                ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        agreement.findViewById(R.id.btn_agreement).performClick();

        TestBackend.until(() -> top(home) instanceof OrdersFragment);
        // After the move to the orders list, a second dialog reports that the order was sent.
        assertEquals("Your order has been sent. Providers will send you their offers.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        JsonArray orders = TestBackend.post("clients/orders", token).getAsJsonArray("data");
        // The list holds this order alone.
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        // Expected values traced: type 1 from the first trip type, Riverside as city 3, Greenvale
        // as city 4, transport type 1, then the category, the address and one attached file.
        assertEquals("1 3 4 1 Electronics 5 Market Street 1", order.get("type").getAsString() + " "
                + order.getAsJsonObject("from_city").get("id").getAsString() + " "
                + order.getAsJsonObject("to_city").get("id").getAsString() + " " + order.get("transport_type").getAsString()
                + " " + order.get("category").getAsString() + " " + order.get("address").getAsString() + " "
                + order.getAsJsonArray("file").size());
        String label = home.getString(R.string.order_id) + order.get("id").getAsString();
        // Polls until some TextView in the list shows the order-id label, because the list fills
        // after its own request.
        TestBackend.until(() -> shows(top(home).getView(), label));
    }

    @Test
    public void theAirportPickerOpensEmptyWhileNoCitiesHaveLoaded() {
        System.setProperty("mukhales.backend", "http://127.0.0.1:1"); // nothing listens there: the cities request fails
        try {
            home = open();
            NewOrderBinding first = (NewOrderBinding) ((CreateNewOrderFragment) top(home)).getBinding();
            // Waits for loading to end, which means the cities request has failed.
            TestBackend.until(() -> !ViewModelProviders.of(top(home)).get(NewOrderViewModel.class).isLoading().get());
            first.fromAirportInput.performClick();
            idle();
            // With no cities there is no airport to pick, so the field stays empty.
            assertEquals("", first.fromAirportInput.getText().toString());
        } finally {
            // Puts the backend address back for the following tests.
            TestBackend.start();
        }
    }

    @Test
    public void anArabicUserWhoCancelsTheDocumentChooserGetsTheRightToLeftLayoutBack() throws Exception {
        tapRow(home, R.string.app_lang); // Arabic: Home starts again
        // The language switch restarts Home, so the activity and step-one binding are fetched
        // again.
        openHome();
        FragmentStepTwoBinding two = stepTwoFromRiversideToGreenvale();
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getResources().getConfiguration().getLayoutDirection());

        two.buttonAttachOne.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pdf).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        // The layout turns left-to-right while the chooser is open.
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.getResources().getConfiguration().getLayoutDirection());
        shadowOf(home).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        // Cancelling, even with no result intent, must restore right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getResources().getConfiguration().getLayoutDirection());
    }

    /** Step one filled (the first trip type, Riverside to Greenvale) and sent on, then step two as stepTwo() gives it. */
    private FragmentStepTwoBinding stepTwoFromRiversideToGreenvale() {
        // The primary label selects the first trip type. Idling lets that choice apply before the
        // cities are picked.
        one.primaryLabel.performClick();
        idle();
        one.fromCityInput.performClick();
        pick(home, "Riverside");
        one.toCityInput.performClick();
        pick(home, "Greenvale");
        one.submitButton.performClick();
        idle();
        return stepTwo();
    }

    /** Step two on top, once its site info (the pledge the agreement dialog shows) has loaded. */
    private FragmentStepTwoBinding stepTwo() {
        Fragment stepTwo = top(home);
        // The agreement dialog shows this site info, so submitting before it loads would show an
        // empty pledge.
        TestBackend.until(() -> ViewModelProviders.of(stepTwo).get(StepTwoViewModel.class).getSiteInfoLiveData().getValue() != null);
        return (FragmentStepTwoBinding) ((StepTwoFragment) stepTwo).getBinding();
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 100 ms of Robolectric time, such as the
        // fragment changes and dialogs a click posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth-first search of the view tree. It returns true at the first TextView whose text
     * contains the wanted text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static InputStream image() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 8×8 bitmap compressed to PNG at quality 100, served as the picked image.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return new ByteArrayInputStream(png.toByteArray());
    }
}
