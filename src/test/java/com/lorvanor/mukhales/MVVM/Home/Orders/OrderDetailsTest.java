/*
 * Tests the order details screen as both client and provider, setting up each order's state
 * directly on TestBackend before Home is opened. accounts must run first in every test: it fills
 * the two token fields and decides whose session the app has, and accepted and the backend reads
 * use those tokens. details then goes through the orders list to the order. Checks compare the
 * screen with string resources and with the order as the backend stores it afterwards. The file
 * test uploads through multipart and reads the stored files back with fetch. tearDown restores the
 * default locale for the test that switches the app to Arabic.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.aditya.filebrowser.FileChooser;
import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.CommentItemBinding;
import com.lorvanor.mukhales.databinding.EmptyItemBinding;
import com.lorvanor.mukhales.databinding.FragmentOrderDetailsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static com.lorvanor.mukhales.MVVM.Home.HomeTest.createOrder;
import static com.lorvanor.mukhales.MVVM.Home.Orders.OrdersTest.dialog;
import static com.lorvanor.mukhales.MVVM.Home.Orders.OrdersTest.offer;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.open;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.tapRow;
import static com.lorvanor.mukhales.MVVM.Home.Orders.OrdersTest.openOrder;
import static com.lorvanor.mukhales.MVVM.Home.Orders.OrdersTest.openOrders;
import static com.lorvanor.mukhales.MVVM.Home.Orders.OrdersTest.order;
import static com.lorvanor.mukhales.MVVM.Home.Orders.OrdersTest.orders;
import static com.lorvanor.mukhales.MVVM.Home.Orders.OrdersTest.row;
import static com.lorvanor.mukhales.MVVM.Home.Orders.OrdersTest.text;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.top;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order details screen, opened from Home's orders list by the client or the provider. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /**
     * Both tokens stay null until accounts runs; the client's token creates and reads orders, the
     * provider's sends offers and status changes.
     */
    private String clientToken;
    private String providerToken;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        // Resets the JVM default locale after every test, so a language switch in one test does
        // not change the ones after it.
        Locale.setDefault(Locale.ENGLISH);
    }

    /** A client and a provider account; the app's session is the viewer's ("1" client, "2" provider). */
    private void accounts(String viewer) throws Exception {
        // For viewer "1" a provider is created and the app logs in as the client; any other viewer
        // is logged in as the provider, and a client account is created to own the orders.
        if ("1".equals(viewer)) {
            providerToken = TestBackend.token(TestBackend.newAccount("2"));
            clientToken = TestBackend.loginAs("1").get("token").getAsString();
        } else {
            clientToken = TestBackend.token(TestBackend.newAccount("1"));
            providerToken = TestBackend.loginAs(viewer).get("token").getAsString();
        }
    }

    /** The client's order of the type with the provider's offer accepted (status "2"). */
    private String accepted(String type) throws Exception {
        // Creates the order, has the provider offer 100 over 2 days through offer, then accepts
        // that reply as the client, so the order has its provider.
        String order = createOrder(clientToken, type);
        TestBackend.post("clients/orders/accept/" + order, clientToken,
                "provider_reply_id", offer(order, providerToken, clientToken, "100", "2"));
        return order;
    }

    /** Home as the logged-in viewer, on the order's details (through the orders list). */
    private static FragmentOrderDetailsBinding details(Home home, String order) {
        // Opens the orders list only when it is not already on top, so repeated calls don't stack
        // another list.
        if (!(top(home) instanceof OrdersFragment)) {
            openOrders(home);
        }
        return openOrder(home, order);
    }

    /** Opens the provider's status dialog and picks the status at the spinner position; returns the dialog. */
    private static Dialog pickStatus(FragmentOrderDetailsBinding details, int position) {
        details.updateStatusButton.performClick();
        Spinner statuses = dialog().findViewById(R.id.sp_status);
        // Calls the selection listener directly, passing the position as both the position and the
        // id; dialog() afterwards returns the status dialog.
        statuses.getOnItemSelectedListener().onItemSelected(statuses, null, position, position);
        return dialog();
    }

    private static JsonObject data(String order, String clientToken) throws Exception {
        // The order's data object as the backend holds it, read with the client's token.
        return order(order, clientToken).getAsJsonObject("data");
    }

    @Test
    public void theProviderSeesTheOrderAndItsCommentsAndAddsOne() throws Exception {
        accounts("2");
        String order = accepted("1");
        // The client comments before Home opens, so the comment loads with the order.
        TestBackend.post("clients/orders/comment/" + order, clientToken, "comment", "Please call first");
        Home home = open();
        FragmentOrderDetailsBinding details = details(home, order);

        assertEquals(home.getString(R.string.status_2), text(details.statusText));
        // Service type shows the type string, then " - ", then the transport string: type_1 and
        // type_light_inside_city for the orders that createOrder makes with type "1".
        assertEquals(home.getString(R.string.type_1) + " - " + home.getString(R.string.type_light_inside_city),
                text(details.serviceTypeText));
        assertEquals("Boxes", text(details.categoryText));
        assertEquals("Books", text(details.descriptionText));
        assertEquals(View.VISIBLE, details.updateStatusButton.getVisibility());
        RecyclerView comments = details.commentsRecycler;
        // Waits until position 0 has view type 1, the type whose rows are read below as comment
        // rows.
        TestBackend.until(() -> comments.getAdapter().getItemViewType(0) == 1);
        assertEquals("Please call first", text(((CommentItemBinding) row(comments, 0)).commentText));

        details.commentInput.setText("On my way");
        details.sendCommentButton.performClick();
        // A count of 2 means the new comment was added after the client's comment.
        TestBackend.until(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("On my way", text(((CommentItemBinding) row(comments, 1)).commentText));
        assertEquals("", details.commentInput.getText().toString());

        // an empty comment is not sent
        details.sendCommentButton.performClick();
        // The fragment's view model shows no request running after the empty send, and the backend
        // still has two comments.
        OrderDetailsViewModel viewModel = ViewModelProviders.of((OrderDetailsFragment) top(home)).get(OrderDetailsViewModel.class);
        assertFalse(viewModel.isLoading().get());
        assertEquals(2, data(order, clientToken).getAsJsonArray("comments").size());
    }

    @Test
    public void theProviderRepliesWithPriceAndTimeAfterThePledge() throws Exception {
        accounts("2");
        String order = createOrder(clientToken, "1");
        Home home = open();
        FragmentOrderDetailsBinding details = details(home, order);
        // A provider does not see the cancel action.
        assertEquals(View.GONE, details.cancelOrderText.getVisibility());
        // a new order: no call and download actions yet
        assertEquals(View.GONE, details.providerActionsLayout.getVisibility());

        // The offer takes two dialogs: price and days first, then the pledge, whose title is the
        // client_pledge settings text.
        details.sendOfferButton.performClick();
        Dialog price = dialog();
        ((TextView) price.findViewById(R.id.et_price)).setText("300");
        ((TextView) price.findViewById(R.id.et_time)).setText("4");
        price.findViewById(R.id.btn_send).performClick();
        Dialog pledge = dialog();
        String clientPledge = TestBackend.post("setting", "null").getAsJsonObject("data").get("client_pledge").getAsString();
        assertEquals(clientPledge, text(pledge.findViewById(R.id.tv_title)));

        // Agreeing sends the offer and returns to the orders list.
        pledge.findViewById(R.id.btn_agreement).performClick();
        TestBackend.until(() -> top(home) instanceof OrdersFragment);
        // The client's view of the replies has the provider's reply first, with the 300 and 4
        // typed in.
        JsonObject sent = TestBackend.post("clients/orders/replies/" + order, clientToken).getAsJsonArray("data")
                .get(0).getAsJsonObject();
        assertEquals("300", sent.get("price").getAsString());
        assertEquals("4", sent.get("number_of_days").getAsString());
    }

    @Test
    public void theClientCancelsOnlyAfterConfirming() throws Exception {
        accounts("1");
        String order = createOrder(clientToken, "1");
        Home home = open();
        FragmentOrderDetailsBinding details = details(home, order);
        assertEquals(View.GONE, details.sendOfferButton.getVisibility());

        details.cancelOrderText.performClick();
        Dialog ask = dialog();
        assertEquals(home.getString(R.string.cancel_order_message), text(ask.findViewById(R.id.tv_message)));
        // Opening the confirmation alone deletes nothing: the order still answers 200.
        assertEquals("200", order(order, clientToken).get("code").getAsString());

        ask.findViewById(R.id.btn_yes).performClick();
        TestBackend.until(() -> top(home) instanceof OrdersFragment);
        // After the yes tap the backend answers 404 for the order.
        assertEquals("404", order(order, clientToken).get("code").getAsString());
        RecyclerView list = orders(home); // reloaded: the client's only order is gone
        // The empty row counts as one item, so the binding type is what shows that the list really
        // emptied.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null
                && DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView) instanceof EmptyItemBinding);
    }

    @Test
    public void theProviderMovesTheStatusOnWithAFile() throws Exception {
        accounts("2");
        String order = accepted("1");
        // The chooser result below points at this temp file.
        File file = File.createTempFile("receipt", ".pdf");
        Files.write(file.toPath(), "receipt".getBytes(StandardCharsets.UTF_8));
        Home home = open();
        FragmentOrderDetailsBinding details = details(home, order);

        // Spinner position 1 is the status shown as status_9 and stored as "9"; the spinner offers
        // four choices.
        Dialog change = pickStatus(details, 1);
        assertEquals(4, ((Spinner) change.findViewById(R.id.sp_status)).getAdapter().getCount());
        change.findViewById(R.id.btn_upload_file).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(FileChooser.class.getName(), chooser.intent.getComponent().getClassName());
        // Sends RESULT_OK back with the file's Uri, as the chooser would; the dialog then shows
        // its image preview.
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(View.VISIBLE, change.findViewById(R.id.iv_image).getVisibility());

        change.findViewById(R.id.btn_update).performClick();
        // The status text turns to status_9 once the update is done, and the backend then holds
        // one status file.
        TestBackend.until(() -> text(details.statusText).equals(home.getString(R.string.status_9)));
        JsonObject moved = data(order, clientToken);
        assertEquals("9", moved.get("status").getAsString());
        assertEquals(1, moved.getAsJsonArray("status_files").size());

        // the next update, with no file picked, sends none
        pickStatus(details, 2).findViewById(R.id.btn_update).performClick();
        // Position 2 gives status "3"; the file count stays at one because the file picked for the
        // earlier update is not sent again.
        TestBackend.until(() -> text(details.statusText).equals(home.getString(R.string.status_3)));
        assertEquals(1, data(order, clientToken).getAsJsonArray("status_files").size());
    }

    @Test
    public void anArabicProviderWhoCancelsTheFileChooserGetsTheRightToLeftLayoutBack() throws Exception {
        accounts("2");
        String order = accepted("1");
        tapRow(open(), R.string.app_lang); // Arabic: Home starts again
        Home home = open();
        FragmentOrderDetailsBinding details = details(home, order);
        // The reopened Home lays out right-to-left before the chooser opens.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getResources().getConfiguration().getLayoutDirection());

        details.updateStatusButton.performClick();
        dialog().findViewById(R.id.btn_upload_file).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        // Launching the chooser switches the configuration to left-to-right, and even a cancelled
        // result must switch it back to right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.getResources().getConfiguration().getLayoutDirection());
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getResources().getConfiguration().getLayoutDirection());
    }

    @Test
    public void theOrdersAndTheStatusFilesAreDownloadedFromTheBackend() throws Exception {
        accounts("2");
        // Stores an order with the file list.pdf directly on the backend, bypassing the app's
        // order form.
        multipart("clients/orders/store", clientToken, "file[0]", "list.pdf", "type", "1", "from_city_id", "1",
                "to_city_id", "2", "transport_type", "1", "category", "Boxes", "description", "Books", "weight", "10",
                "qty", "2", "address", "Main st", "accept", "1");
        // The new order is read back as the first in the client's list, which holds only this
        // order.
        String withFile = TestBackend.post("clients/orders", clientToken).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("id").getAsString();
        TestBackend.post("clients/orders/accept/" + withFile, clientToken,
                "provider_reply_id", offer(withFile, providerToken, clientToken, "100", "2"));
        // The provider moves the order to "9" with proof.pdf attached.
        multipart("providers/orders/status/" + withFile, providerToken, "status_file", "proof.pdf", "status", "9");
        JsonObject files = data(withFile, clientToken);
        // Write storage permission is granted first, so the download taps reach the
        // DownloadManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Home home = open();
        FragmentOrderDetailsBinding details = details(home, withFile);

        // One tap downloads the order's file and the other the status file; the expected list
        // below has them in that order.
        details.providerDownloadButton.performClick();
        details.downloadTwoButton.performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        List<String> requested = new ArrayList<>();
        // Scans request ids 0 to 2 and keeps those that exist.
        for (long id = 0; id <= 2; id++) {
            if (downloads.getRequest(id) != null) {
                requested.add(shadowOf(downloads.getRequest(id)).getUri().toString());
            }
        }
        // start() gives the backend object here for its url; stored files are served under
        // /uploads/.
        String base = TestBackend.start().url() + "/uploads/";
        String orderFile = files.getAsJsonArray("file").get(0).getAsString();
        String statusFile = files.getAsJsonArray("status_files").get(0).getAsString();
        assertEquals(Arrays.asList(base + orderFile, base + statusFile), requested);
        // multipart writes each file's name as its content, so the downloaded bytes must equal the
        // name.
        assertArrayEquals("list.pdf".getBytes(StandardCharsets.UTF_8), fetch(base + orderFile));
        assertArrayEquals("proof.pdf".getBytes(StandardCharsets.UTF_8), fetch(base + statusFile));
    }

    @Test
    public void theClientSendsTheAuthorizationNumber() throws Exception {
        accounts("1");
        // A type "2" order; its accepted details show the authorization number field.
        String order = accepted("2");
        Home home = open();
        FragmentOrderDetailsBinding details = details(home, order);
        assertEquals(View.VISIBLE, details.authNumberLayout.getVisibility());

        details.authNumberInput.setText("A-77");
        details.sendAuthNumberButton.performClick();
        // Sending the number moves the order to status 10, and the screen then shows the number in
        // finishedLabelTwo and hides the input.
        TestBackend.until(() -> text(details.statusText).equals(home.getString(R.string.status_10)));
        assertEquals("A-77", text(details.finishedLabelTwo));
        assertEquals(View.GONE, details.authNumberLayout.getVisibility());
        JsonObject sent = data(order, clientToken);
        assertEquals("10", sent.get("status").getAsString());
        assertEquals("A-77", sent.get("authorization_number").getAsString());
    }

    @Test
    public void theClientRatesTheProviderOfACompletedOrder() throws Exception {
        accounts("1");
        String order = accepted("1");
        // The provider sets status "7" before Home opens, so the client's details offer the
        // rating.
        TestBackend.post("providers/orders/status/" + order, providerToken, "status", "7");
        Home home = open();
        FragmentOrderDetailsBinding details = details(home, order);

        details.rateOrderButton.performClick();
        Dialog rate = dialog();
        assertEquals(home.getString(R.string.rate_provider_msg), text(rate.findViewById(R.id.tv_message)));
        ((SimpleRatingBar) rate.findViewById(R.id.srb_rating)).setRating(4);
        rate.findViewById(R.id.btn_send).performClick();
        // A successful send shows another dialog; waiting for one that is showing and is not the
        // rating dialog confirms the send finished.
        TestBackend.until(() -> dialog() != rate && dialog().isShowing());
        assertEquals("4", data(order, clientToken).get("provider_rate").getAsString());
    }

    @Test
    public void callingTheProviderAsksForThePermissionThenDials() throws Exception {
        accounts("1");
        String order = accepted("1");
        Home home = open();
        FragmentOrderDetailsBinding details = details(home, order);

        details.clientCallButton.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Without the permission the tap only asks for it, and no call starts.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(home).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Delivers the grant to Home with the request's own code; only then does the call start.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialed number is the provider_phone that the backend stores for the order.
        assertEquals("tel:" + data(order, clientToken).get("provider_phone").getAsString(), call.getData().toString());
    }

    // ------------------------------------------------------------------ HTTP helpers for files

    /** A multipart POST with one file whose content is its name, plus the text fields; returns nothing. */
    private static void multipart(String path, String token, String fileKey, String fileName, String... fields) throws Exception {
        // The body below uses the boundary to separate its parts.
        String boundary = "----orders-test";
        StringBuilder body = new StringBuilder();
        // Fields come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(fields[i])
                    .append("\"\r\n\r\n").append(fields[i + 1]).append("\r\n");
        }
        // The file part goes last, its content is the file name itself, and the closing boundary
        // ends with two dashes.
        body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(fileKey)
                .append("\"; filename=\"").append(fileName).append("\"\r\nContent-Type: application/pdf\r\n\r\n")
                .append(fileName).append("\r\n--").append(boundary).append("--\r\n");
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().url() + "/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // The token goes into the Authorization header unchanged.
        c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test here; the response is then closed unread.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /**
     * Reads the whole body at the URL into a byte array, closing the stream when done.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }
}
