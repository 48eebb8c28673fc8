package com.lorvanor.mukhales;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvanor.mukhales.MVVM.Data.DataManager.LoggedInMode;
import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in backend for the tests, started once per JVM, and ways to wait for its replies. */
public final class TestBackend {

    private static BackendStandIn backend;
    private static int accounts;

    private TestBackend() {
    }

    /** Starts the stand-in once and points the app's backend URLs at it. */
    public static synchronized BackendStandIn start() {
        if (backend == null) {
            backend = BackendStandIn.start(0);
        }
        System.setProperty("mukhales.backend", backend.url());
        return backend;
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a form POST to /api/path and returns the reply's envelope. */
    public static JsonObject post(String path, String token, String... keysAndValues) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(start().url() + "/api/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("Authorization", token);
        StringBuilder body = new StringBuilder("lang=en");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append('&').append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** Registers and activates a new account of the type ("1" client, "2" provider, "3" provider 2-in-1); returns its e-mail. */
    public static String newAccount(String type) throws Exception {
        String n = String.valueOf(++accounts);
        String email = "user" + n + "@test.example";
        post("auth/register", "No_Auth", "type", type, "name", "User " + n, "phone", "050000" + n, "email", email,
                "password", "secret123", "city_id", "1", "accept", "1", "national_id", "1000" + n, "car_type", "Van",
                "permit_number", "P" + n);
        post("auth/activation", "null", "email", email, "code", backend.activationCode(email));
        return email;
    }

    /** Logs the account in at the backend and returns its access token. */
    public static String token(String email) throws Exception {
        return post("auth/login", "null", "email", email, "password", "secret123").getAsJsonObject("data").get("token").getAsString();
    }

    /** Logs a new active account of the type in at the backend and stores its session in the app's prefs as Login does. */
    public static JsonObject loginAs(String type) throws Exception {
        String email = newAccount(type);
        JsonObject data = post("auth/login", "null", "email", email, "password", "secret123").getAsJsonObject("data");
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication(), "app_prefs");
        prefs.setToken(data.get("token").getAsString());
        prefs.setId(data.get("id").getAsString());
        prefs.setName(data.get("name").getAsString());
        prefs.setEmail(email);
        prefs.setMembershipType(type);
        prefs.setUserType(LoggedInMode.values()[Integer.parseInt(type)]);
        prefs.setOnBoardingVisible(true);
        prefs.setLang("en");
        return data;
    }
}
