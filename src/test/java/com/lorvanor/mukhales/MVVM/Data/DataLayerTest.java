/*
 * Tests three parts of the data layer under Robolectric: UserPrefs session clearing,
 * ViewModelFactory's class matching, and how VolleyApiClient handles expired, revoked and refused
 * tokens. setUp starts TestBackend before each test and builds a UserPrefs over the "app_prefs"
 * preferences. One shared callback writes whatever arrives into reply[0], and the tests poll that
 * slot with TestBackend.until. The last test points the "mukhales.backend" property at its own
 * local HttpServer and calls TestBackend.start() again in finally.
 */
package com.lorvanor.mukhales.MVVM.Data;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Data.DataManager.LoggedInMode;
import com.lorvanor.mukhales.MVVM.Data.remote.ApiServiceFactory;
import com.lorvanor.mukhales.MVVM.Data.remote.client.ResponseCallback;
import com.lorvanor.mukhales.MVVM.Data.remote.client.VolleyApiClient;
import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs;
import com.lorvanor.mukhales.TestBackend;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private Application app;
    private UserPrefs prefs;
    /**
     * One-element array so the anonymous callback can write into it. It stays null until some
     * callback fires, which aRevokedTokenLogsTheUserOut relies on.
     */
    private final String[] reply = new String[1];

    /**
     * Success and auth failure both store the raw body, so tests compare bodies instead of asking
     * which method ran. Any VolleyError is recorded only as the text "error".
     */
    private final ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(String response) {
            reply[0] = response;
        }

        @Override
        public void onAuthFailure(String jsonResponse) {
            reply[0] = jsonResponse;
        }

        @Override
        public void onError(VolleyError error) {
            reply[0] = "error";
        }
    };

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        prefs = new UserPrefs(app, "app_prefs");
    }

    @Test
    public void loggingOutKeepsRememberedCredentialsAndLanguage() {
        prefs.setUserType(LoggedInMode.LOGGED_IN_MODE_PROVIDER_LOGIN);
        prefs.setToken("t1");
        prefs.setEmail("a@b.example");
        prefs.setPwd("secret123");
        prefs.setLang("ar");
        assertEquals(2, prefs.getUserType());
        // clearSession resets only the session. The user type falls back to logged out and the
        // token reads as the string "null", while email, password and language survive.
        prefs.clearSession();
        assertEquals(LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue(), prefs.getUserType());
        assertEquals("null", prefs.getToken());
        assertEquals("a@b.example", prefs.getEmail());
        assertEquals("secret123", prefs.getPwd());
        assertEquals("ar", prefs.getLang());
    }

    /**
     * Base and Derived give the factory a superclass and subclass pair to match against.
     */
    static class Base extends ViewModel {
    }

    static class Derived extends Base {
    }

    @Test
    public void viewModelFactoryGivesItsModelOnlyForMatchingClasses() {
        Derived model = new Derived();
        ViewModelFactory<Derived> factory = new ViewModelFactory<>(model);
        // Asking for the superclass returns the very same instance, so create accepts any class
        // the held model can be assigned to.
        assertSame(model, factory.create(Base.class));
        try {
            // Other shares only ViewModel with Derived, so create must throw
            // IllegalArgumentException here.
            factory.create(Other.class);
            fail("gave a model for an unrelated class");
        } catch (IllegalArgumentException expected) {
        }
    }

    static class Other extends ViewModel {
    }

    private static HashMap<String, String> lang() {
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", "en");
        return params;
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestSentAgain() throws Exception {
        // loginAs stores the issued token in prefs, so prefs.getToken() below reads it.
        // expireTokens then makes that token stale before the request goes out.
        TestBackend.loginAs("1");
        String old = prefs.getToken();
        TestBackend.start().expireTokens();
        new VolleyApiClient(app, prefs).request("https://backend.example/api/profile", "GET", lang(), callback, false,
                VolleyApiClient.authHeaders(old));
        TestBackend.until(() -> reply[0] != null);
        assertEquals(200, new org.json.JSONObject(reply[0]).getInt("code"));
        // The reply code 200 and the changed stored token show the client refreshed its token,
        // saved it and resent the profile request.
        assertNotEquals(old, prefs.getToken());
    }

    @Test
    public void aRevokedTokenLogsTheUserOut() throws Exception {
        TestBackend.loginAs("1");
        // The backend never issued this token, so the profile call is refused instead of
        // refreshed.
        prefs.setToken("revoked-token");
        new VolleyApiClient(app, prefs).request("https://backend.example/api/profile", "GET", lang(), callback, false,
                VolleyApiClient.authHeaders("revoked-token"));
        // User type 0 is the logged-out value. The client must also start Login, and the callback
        // must stay silent, so reply[0] stays null.
        TestBackend.until(() -> prefs.getUserType() == 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertNull(reply[0]);
    }

    /** A server other than the stand-in: it refuses the refresh itself, then sends a page that is not JSON. */
    @Test
    public void aRefusedRefreshAndAnUnreadableReplyReachTheCaller() throws Exception {
        // Every request gets HTTP 200 carrying a JSON body whose code is 401. The body sits in an
        // array so the handler sees the later switch to HTML.
        String[] body = {"{\"code\":401,\"errors\":\"unauthenticated\"}"};
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is then read back to build the backend
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("mukhales.backend", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            new VolleyApiClient(app, prefs).request("https://backend.example/api/profile", "GET", lang(), callback, false,
                    VolleyApiClient.authHeaders("t1"));
            TestBackend.until(() -> reply[0] != null);
            assertEquals(body[0], reply[0]);
            // Two hits mean the profile request plus one refused refresh attempt. The refusal body
            // then reaches the caller unchanged.
            assertEquals(2, hits.get());

            // A non-JSON page, so parsing the FAQ reply must fail.
            body[0] = "<html>Bad gateway</html>";
            Throwable[] failure = new Throwable[1];
            // create takes suppliers for the client, the application and Gson. The FAQ stream must
            // end in a ParseError, never a value.
            ApiServiceFactory.create(() -> new VolleyApiClient(app, prefs), () -> app, Gson::new).get().getFaqs("en")
                    .subscribe(faqs -> fail("read a page as FAQ"), error -> failure[0] = error);
            TestBackend.until(() -> failure[0] != null);
            assertTrue(failure[0] instanceof ParseError);
        } finally {
            // Stops at once and starts TestBackend again, so later tests talk to it and not to the
            // closed port.
            server.stop(0);
            TestBackend.start();
        }
    }
}
