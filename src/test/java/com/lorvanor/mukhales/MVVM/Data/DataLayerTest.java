package com.lorvanor.mukhales.MVVM.Data;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;

import com.android.volley.VolleyError;
import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Data.DataManager.LoggedInMode;
import com.lorvanor.mukhales.MVVM.Data.remote.client.ResponseCallback;
import com.lorvanor.mukhales.MVVM.Data.remote.client.VolleyApiClient;
import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs;
import com.lorvanor.mukhales.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private Application app;
    private UserPrefs prefs;
    private final String[] reply = new String[1];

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
        prefs.clearSession();
        assertEquals(LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue(), prefs.getUserType());
        assertEquals("null", prefs.getToken());
        assertEquals("a@b.example", prefs.getEmail());
        assertEquals("secret123", prefs.getPwd());
        assertEquals("ar", prefs.getLang());
    }

    static class Base extends ViewModel {
    }

    static class Derived extends Base {
    }

    @Test
    public void viewModelFactoryGivesItsModelOnlyForMatchingClasses() {
        Derived model = new Derived();
        ViewModelFactory<Derived> factory = new ViewModelFactory<>(model);
        assertSame(model, factory.create(Base.class));
        try {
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
        TestBackend.loginAs("1");
        String old = prefs.getToken();
        TestBackend.start().expireTokens();
        new VolleyApiClient(app, prefs).request("https://backend.example/api/profile", "GET", lang(), callback, false,
                VolleyApiClient.authHeaders(old));
        TestBackend.until(() -> reply[0] != null);
        assertEquals(200, new org.json.JSONObject(reply[0]).getInt("code"));
        assertNotEquals(old, prefs.getToken());
    }

    @Test
    public void aRevokedTokenLogsTheUserOut() throws Exception {
        TestBackend.loginAs("1");
        prefs.setToken("revoked-token");
        new VolleyApiClient(app, prefs).request("https://backend.example/api/profile", "GET", lang(), callback, false,
                VolleyApiClient.authHeaders("revoked-token"));
        TestBackend.until(() -> prefs.getUserType() == 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertNull(reply[0]);
    }
}
