package com.lorvanor.mukhales.MVVM.Splash;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.TestBackend;
import com.lorvanor.mukhales.databinding.SplashBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void setUp() {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    private Intent launch(Intent intent) {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void loggedOutUserGoesToLogin() {
        Intent next = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachGuidelineIsBoundUnderItsName() {
        SplashBinding screen = (SplashBinding) Robolectric.buildActivity(SplashScreen.class).setup().get().getBinding();
        assertEquals(R.id.start, screen.guidelineStart.getId());
        assertEquals(R.id.end, screen.guidelineEnd.getId());
    }

    @Test
    public void loggedInUserGoesToHome() throws Exception {
        TestBackend.loginAs("1");
        Intent next = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pushExtrasOpenHomeOnTheirItem() throws Exception {
        TestBackend.loginAs("2");
        Intent next = launch(new Intent(Intent.ACTION_MAIN).putExtra("type", "3").putExtra("id", "7"));
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("type"));
        assertEquals("7", next.getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "ar")
    public void firstStartStoresTheDeviceLanguage() {
        Locale.setDefault(new Locale("ar"));
        try {
            launch(new Intent(Intent.ACTION_MAIN));
        } finally {
            Locale.setDefault(Locale.ENGLISH);
        }
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0);
        assertEquals("ar", prefs.getString("lang", null));
    }
}
