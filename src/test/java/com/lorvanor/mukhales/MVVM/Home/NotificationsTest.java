/*
 * Covers the notifications list and the two Firebase services: paging and taps in the list, the
 * empty row, the system notification a push posts, and the token refresh broadcast. Each test
 * builds its own accounts on TestBackend: account "1" creates orders with HomeTest.createOrder,
 * and the app, logged in as "2", sees the notices about them. The list helpers read the
 * RecyclerView of whatever NotificationsFragment is on top. item scrolls before reading a row
 * because only laid-out rows have view holders. Push tests call the services directly through
 * Robolectric.setupService.
 */
package com.lorvanor.mukhales.MVVM.Home;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.lorvanor.mukhales.FirebaseService.MyFirebaseInstanceIDService;
import com.lorvanor.mukhales.FirebaseService.MyFirebaseMessagingService;
import com.lorvanor.mukhales.MVVM.Home.Notifications.NotificationsFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersFragment;
import com.lorvanor.mukhales.MVVM.Splash.SplashScreen;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.EmptyItemBinding;
import com.lorvanor.mukhales.databinding.NotificationItemBinding;
import com.lorvanor.mukhales.databinding.NotificationsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.lorvanor.mukhales.MVVM.Home.HomeTest.createOrder;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.open;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.tapRow;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.title;
import static com.lorvanor.mukhales.MVVM.Home.HomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() {
        // Only the backend is started here; each test makes its own accounts and opens Home
        // itself, because the tests need different sessions.
        TestBackend.start();
    }

    private static RecyclerView list(Home home) {
        // Throws ClassCastException if anything other than the notifications page is on top.
        return ((NotificationsBinding) ((NotificationsFragment) top(home)).getBinding()).recyclerView;
    }

    private static NotificationItemBinding item(RecyclerView list, int position) {
        // Scrolling first gets the row laid out; off-screen positions have no view holder.
        // Scrolling to the end is also what brings in the next page in the paging test.
        list.scrollToPosition(position);
        TestBackend.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    // ------------------------------------------------------------------ the notifications list

    @Test
    public void notificationsArePagedAndATapOpensTheOrder() throws Exception {
        // Client account "1" makes the orders while the app logs in as "2", which gets a notice
        // for each order.
        String clientToken = TestBackend.token(TestBackend.newAccount("1"));
        TestBackend.loginAs("2");
        List<String> orders = new ArrayList<>();
        // Twelve orders fill more than the first page: the wait below expects at least 10 at first
        // and exactly 12 after scrolling to the end.
        for (int i = 0; i < 12; i++) {
            orders.add(createOrder(clientToken, "1"));
        }
        Home home = open();
        tapRow(home, R.string.notification);
        assertTrue(top(home) instanceof NotificationsFragment);
        RecyclerView list = list(home);
        TestBackend.until(() -> list.getAdapter().getItemCount() >= 10);

        // Reaching the last row loads the next page, taking the count from the first page's size
        // up to 12.
        item(list, list.getAdapter().getItemCount() - 1);
        TestBackend.until(() -> list.getAdapter().getItemCount() == 12);
        // Position 11 holds orders.get(0), so the list is newest first: the first of the 12 orders
        // ends up last.
        assertEquals("New order #" + orders.get(0) + " is open for offers.", item(list, 11).messageText.getText().toString());

        // Tapping a notice opens that order's details, titled with the order id.
        item(list, 11).getRoot().performClick();
        TestBackend.until(() -> top(home) instanceof OrderDetailsFragment);
        assertEquals(home.getString(R.string.order_id) + " " + orders.get(0), title(home));
    }

    @Test
    public void anEmptyListShowsItsEmptyRowAndAnOfferNoticeOpensTheOffers() throws Exception {
        String providerToken = TestBackend.token(TestBackend.newAccount("2"));
        // loginAs returns the login response, so the client's token is read from it instead of
        // through TestBackend.token.
        String clientToken = TestBackend.loginAs("1").get("token").getAsString();
        Home home = open();
        tapRow(home, R.string.notification);
        RecyclerView list = list(home);
        // With no notices the adapter still has a row at position 0, bound as the empty row.
        TestBackend.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        EmptyItemBinding empty = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(home.getString(R.string.empty_notifications), empty.emptyText.getText().toString());

        String order = createOrder(clientToken, "1");
        // The provider replies with a price of 100 over 2 days, which gives the client an offer
        // notice.
        TestBackend.post("providers/orders/send-reply/" + order, providerToken, "price", "100", "number_of_days", "2");
        // Going back and tapping the row again makes a new fragment, which loads the list afresh.
        home.onBackPressed();
        tapRow(home, R.string.notification);
        RecyclerView offers = list(home);
        // The empty row also counts as one item, so the count alone cannot show that the offer
        // notice arrived; the binding type can.
        TestBackend.until(() -> offers.getAdapter().getItemCount() == 1 && offers.findViewHolderForAdapterPosition(0) != null
                && DataBindingUtil.getBinding(offers.findViewHolderForAdapterPosition(0).itemView) instanceof NotificationItemBinding);
        item(offers, 0).getRoot().performClick();
        TestBackend.until(() -> top(home) instanceof ProviderOffersFragment);
        // An offer notice opens the provider offers page, titled with the order id after a #.
        assertEquals(home.getString(R.string.provider_offers) + " #" + order, title(home));
    }

    // ------------------------------------------------------------------ push messages

    @Test
    public void aPushMessagePostsANotificationAndAnOpenHomeShowsTheOrder() throws Exception {
        String clientToken = TestBackend.token(TestBackend.newAccount("1"));
        TestBackend.loginAs("2");
        String order = createOrder(clientToken, "1");
        Home home = open();

        // The same map is reused for the second push, with only the id changed.
        Map<String, String> data = new HashMap<>();
        data.put("id", order);
        data.put("type", "1");
        // Set up through Robolectric, the service has a context, so onMessageReceived can post to
        // the NotificationManager.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage("sender", data,
                new RemoteMessage.Notification("New order", "New order #" + order, null, null)));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The tap intent is read back from the PendingIntent: it starts SplashScreen and carries
        // the push's id and type.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        assertEquals(order, tap.getStringExtra("id"));
        assertEquals("1", tap.getStringExtra("type"));

        // The Home that is already open also moves to the order's details, with no tap.
        TestBackend.until(() -> top(home) instanceof OrderDetailsFragment);
        assertEquals(home.getString(R.string.order_id) + " " + order, title(home));

        // a later push leaves the earlier notification on its own order
        String later = createOrder(clientToken, "1");
        // Lets a second of main-looper time pass, running what is queued, before the second push.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        data.put("id", later);
        service.onMessageReceived(new RemoteMessage("sender", data,
                new RemoteMessage.Notification("New order", "New order #" + later, null, null)));
        posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        // Collected into a set because the manager's order of notifications is not relied on; each
        // text must pair with its own order id.
        Set<String> opened = new HashSet<>();
        for (Notification notification : posted) {
            opened.add(notification.extras.getString(Notification.EXTRA_TEXT) + " opens "
                    + shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("id"));
        }
        assertEquals(new HashSet<>(Arrays.asList("New order #" + order + " opens " + order, "New order #" + later + " opens " + later)), opened);
    }

    @Test
    public void aRefreshedTokenIsStoredAndBroadcast() {
        List<String> broadcast = new ArrayList<>();
        // The receiver is registered before the refresh, so the broadcast cannot be missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.add(intent.getStringExtra("token"));
            }
        }, new IntentFilter("registrationComplete"));

        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        TestBackend.until(() -> !broadcast.isEmpty());

        // The same token must be both broadcast and saved under fcm_token in app_prefs.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, broadcast.get(0));
        assertEquals(token, RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0)
                .getString("fcm_token", null));
    }
}
