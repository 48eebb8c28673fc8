/*
 * Robolectric tests that drive Home from its drawer into the orders list, an order's details and
 * the providers' offers, and check what the screens show against data created through TestBackend.
 * Each test first posts to the backend as a client or provider. It then opens Home and waits with
 * TestBackend.until for each screen to load before tapping. The helpers build on each other:
 * openOrders puts OrdersFragment on top, orders and row read its list, openOrder finds a row by
 * its label and opens the details, and openOffers goes on through the offers button.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.EmptyItemBinding;
import com.lorvanor.mukhales.databinding.FragmentOrderDetailsBinding;
import com.lorvanor.mukhales.databinding.OfferItemBinding;
import com.lorvanor.mukhales.databinding.OrderItemBinding;
import com.lorvanor.mukhales.databinding.OrdersBinding;
import com.lorvanor.mukhales.databinding.ProviderOffersBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.lorvanor.mukhales.MVVM.Home.HomeTest.createOrder;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.failWhileTurning;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.open;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.openTurnable;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.owner;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.tapRow;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.title;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The orders list and the providers' offers, from Home as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * The backend is started before every test because every test and helper here posts to it or
     * logs in through it.
     */
    @Before
    public void setUp() {
        TestBackend.start();
    }

    // ------------------------------------------------------------------ helpers shared with OrderDetailsTest

    static Dialog dialog() {
        // Only the most recently shown dialog is returned, so a caller must read it right after
        // the step that raised it.
        return ShadowDialog.getLatestDialog();
    }

    static String text(View view) {
        // The cast throws ClassCastException if the view is not a TextView; callers pass text
        // fields of row bindings.
        return ((TextView) view).getText().toString();
    }

    /** The binding of the laid-out row at the position. */
    static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        // Scrolling makes the RecyclerView bind a holder for the position, but not at once; the
        // wait below polls until the holder exists, so the final lookup does not get null.
        list.scrollToPosition(position);
        TestBackend.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        // T is not checked: asking for the wrong binding class fails with ClassCastException at
        // the caller's assignment.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The provider's offer on the order; returns the offer id. */
    static String offer(String order, String providerToken, String clientToken, String price, String days) throws Exception {
        // The provider's reply carries price and number_of_days; the client then lists the order's
        // replies.
        TestBackend.post("providers/orders/send-reply/" + order, providerToken, "price", price, "number_of_days", days);
        JsonArray offers = TestBackend.post("clients/orders/replies/" + order, clientToken).getAsJsonArray("data");
        // The id comes from the last entry of the data array, so with two offers the one at index
        // 1 is returned; this relies on the new reply being listed last.
        return offers.get(offers.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** The order as its client sees it at the backend. */
    static JsonObject order(String order, String clientToken) throws Exception {
        // The whole response is returned, and callers read data.status from it.
        return TestBackend.post("clients/orders/" + order, clientToken);
    }

    /** Taps the drawer row that opens the orders. */
    static void openOrders(Home home) {
        tapRow(home, R.string.orders);
        // Waiting here means later helpers can cast top(home) to OrdersFragment without racing the
        // fragment transaction.
        TestBackend.until(() -> top(home) instanceof OrdersFragment);
    }

    static RecyclerView orders(Home home) {
        // Valid only while OrdersFragment is on top; otherwise the cast throws.
        return ((OrdersBinding) ((OrdersFragment) top(home)).getBinding()).ordersRecycler;
    }

    /** Taps the order's row in the list and waits for its details to be shown. */
    static FragmentOrderDetailsBinding openOrder(Home home, String order) {
        RecyclerView list = orders(home);
        // The row label is the order_id string with the id appended directly, for example order_id
        // + "12". The details title uses a space instead.
        String label = home.getString(R.string.order_id) + order;
        // View type 1 at position 0 means order rows have loaded; before that, position 0 can hold
        // another row type, such as the empty row, whose binding would not cast to
        // OrderItemBinding.
        TestBackend.until(() -> list.getAdapter().getItemViewType(0) == 1);
        // getItemCount is read again on each pass, so rows added by paging during the scan are
        // still visited.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            OrderItemBinding item = row(list, i);
            if (text(item.orderIdText).equals(label)) {
                item.getRoot().performClick();
                TestBackend.until(() -> top(home) instanceof OrderDetailsFragment);
                FragmentOrderDetailsBinding details = (FragmentOrderDetailsBinding) ((OrderDetailsFragment) top(home)).getBinding();
                // Non-empty status text shows the details have loaded before the binding is
                // returned.
                TestBackend.until(() -> details.statusText.getText().length() > 0);
                return details;
            }
        }
        // Reached only when no row label matched after every row was visited.
        throw new AssertionError("no row for order " + order);
    }

    // ------------------------------------------------------------------ the orders list

    @Test
    public void theClientsOrdersArePagedAndATapOpensTheOrder() throws Exception {
        // loginAs returns the user's JSON including its token, which is used to create orders as
        // this client.
        String clientToken = TestBackend.loginAs("1").get("token").getAsString();
        // Eleven orders are created. The test expects the newest first, so the first one created
        // ends up at position 10.
        String first = createOrder(clientToken, "1");
        for (int i = 0; i < 10; i++) {
            createOrder(clientToken, "1");
        }
        Home home = open();
        openOrders(home);
        RecyclerView list = orders(home);
        // The first page shows 10 rows even though 11 orders exist.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 10);

        // Binding row 9, the last of the first page, makes the list load the next page, which
        // brings the count to 11.
        row(list, 9);
        TestBackend.until(() -> list.getAdapter().getItemCount() == 11);
        OrderItemBinding last = row(list, 10);
        assertEquals(home.getString(R.string.order_id) + first, text(last.orderIdText));
        // The status text is the status label, a space and the status_1 text.
        assertEquals(home.getString(R.string.status) + " " + home.getString(R.string.status_1), text(last.statusText));
        assertEquals(home.getString(R.string.transport), text(last.transportTypeText));

        last.getRoot().performClick();
        TestBackend.until(() -> top(home) instanceof OrderDetailsFragment);
        // The details title puts a space between the order_id label and the id.
        assertEquals(home.getString(R.string.order_id) + " " + first, title(home));
    }

    @Test
    public void aClientWithoutOrdersSeesTheEmptyRow() throws Exception {
        TestBackend.loginAs("1");
        Home home = open();
        openOrders(home);
        RecyclerView list = orders(home);
        // The test waits for the list to become visible rather than for a row count, because the
        // empty message is itself a list item.
        TestBackend.until(() -> list.getVisibility() == View.VISIBLE);
        EmptyItemBinding empty = row(list, 0);
        assertEquals(home.getString(R.string.empty_orders), text(empty.emptyText));
    }

    // ------------------------------------------------------------------ the providers' offers

    private static RecyclerView offers(Home home) {
        // Valid only while ProviderOffersFragment is on top.
        return ((ProviderOffersBinding) ((ProviderOffersFragment) top(home)).getBinding()).offersRecycler;
    }

    /** Home opened by the logged-in client, on the offers of the order (Orders, the order, its offers button). */
    private static Home openOffers(String order) {
        Home home = open();
        openOrders(home);
        FragmentOrderDetailsBinding details = openOrder(home, order);
        details.viewOffersButton.performClick();
        TestBackend.until(() -> top(home) instanceof ProviderOffersFragment);
        // The offers title is provider_offers followed by " #" and the order id.
        assertEquals(home.getString(R.string.provider_offers) + " #" + order, title(home));
        return home;
    }

    @Test
    public void ordersThatFailToLoadWhileTheDeviceTurnsShowTheErrorOnTheNewScreen() throws Exception {
        TestBackend.loginAs("1");
        ActivityController<Home> screen = openTurnable();
        // The orders are opened inside failWhileTurning. The resulting error dialog must belong to
        // the activity that screen.get() returns afterwards.
        Dialog error = failWhileTurning(screen, () -> openOrders(screen.get()));
        assertSame(screen.get(), owner(error));
    }

    @Test
    public void offersShowPriceTimeAndRatingAndAcceptingOneMovesTheOrderOn() throws Exception {
        String provider = TestBackend.newAccount("2");
        String providerToken = TestBackend.token(provider);
        String clientToken = TestBackend.loginAs("1").get("token").getAsString();
        // an earlier order of this provider, rated 4 by the client
        String earlier = createOrder(clientToken, "1");
        TestBackend.post("clients/orders/accept/" + earlier, clientToken,
                "provider_reply_id", offer(earlier, providerToken, clientToken, "90", "1"));
        TestBackend.post("clients/rate/" + earlier, clientToken, "rate", "4");
        String order = createOrder(clientToken, "1");
        offer(order, providerToken, clientToken, "250", "3");

        Home home = openOffers(order);
        RecyclerView list = offers(home);
        // The test waits for view type 1 at position 0, an offer row, before it casts to
        // OfferItemBinding.
        TestBackend.until(() -> list.getAdapter().getItemViewType(0) == 1);
        OfferItemBinding item = row(list, 0);
        // With price 250 and 3 days, the expected text is expected_price + " 250 " + sar + " - " +
        // duration + " 3".
        assertEquals(home.getString(R.string.expected_price) + " 250 " + home.getString(R.string.sar) + " - "
                + home.getString(R.string.duration) + " 3", text(item.priceText));
        // Only the end of the name is compared, against the account string with the two
        // replacements applied.
        assertTrue(text(item.providerNameText).endsWith(provider.replace("@test.example", "").replace("user", "User ")));
        assertEquals(4f, item.ratingBar.getRating(), 0.01f);

        item.acceptButton.performClick();
        TestBackend.until(() -> top(home) instanceof OrderDetailsFragment);
        // Accepting moves the order's backend status from "1" to "2".
        assertEquals("2", order(order, clientToken).getAsJsonObject("data").get("status").getAsString());
        // the details underneath are shown again, with the accepted order's status and without its offers button
        FragmentOrderDetailsBinding details = (FragmentOrderDetailsBinding) ((OrderDetailsFragment) top(home)).getBinding();
        // The details screen under the offers comes back. Its status text is awaited because it
        // refreshes after the accept.
        TestBackend.until(() -> text(details.statusText).equals(home.getString(R.string.status_2)));
        assertEquals(View.GONE, details.viewOffersButton.getVisibility());
        assertEquals(home.getString(R.string.order_details), title(home));
    }

    @Test
    public void rejectingAnOfferReloadsTheListWithoutItsButtons() throws Exception {
        String firstToken = TestBackend.token(TestBackend.newAccount("2"));
        String secondToken = TestBackend.token(TestBackend.newAccount("3"));
        String clientToken = TestBackend.loginAs("1").get("token").getAsString();
        createOrder(clientToken, "1"); // an earlier order, so that the order's id is not also its first offer's
        String order = createOrder(clientToken, "1");
        offer(order, firstToken, clientToken, "100", "2");
        offer(order, secondToken, clientToken, "120", "1");

        Home home = openOffers(order);
        RecyclerView list = offers(home);
        // Both offers must be present and the first must be an offer row before the first offer is
        // rejected.
        TestBackend.until(() -> list.getAdapter().getItemCount() == 2 && list.getAdapter().getItemViewType(0) == 1);
        OfferItemBinding first = row(list, 0);
        first.rejectButton.performClick();
        // The rejection reloads the list, so row(list, 0) is looked up again on each poll instead
        // of keeping the old binding.
        TestBackend.until(() -> ((OfferItemBinding) row(list, 0)).rejectButton.getVisibility() == View.GONE);

        // Only the rejected offer loses its buttons. The second keeps accept, the offers screen
        // stays on top and the order stays at status "1".
        assertEquals(View.VISIBLE, ((OfferItemBinding) row(list, 1)).acceptButton.getVisibility());
        assertTrue(top(home) instanceof ProviderOffersFragment);
        assertEquals("1", order(order, clientToken).getAsJsonObject("data").get("status").getAsString());
    }
}
