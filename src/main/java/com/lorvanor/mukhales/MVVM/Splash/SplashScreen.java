/*
 * Launch screen that asks for storage and phone-call permissions, waits two seconds, and then lets
 * SplashViewModel choose between the login and home screens. onCreate first wires the injected
 * view model to this activity and seeds the language. It then branches on whether the launch
 * intent carries extras and whether the user is logged in. A logged-in launch with extras and all
 * permissions granted jumps straight to Home with the extras' type and id. Every other path ends
 * in setUp, either directly or from the permission-result callback. A local broadcast receiver
 * built in onCreate is registered only between onResume and onPause.
 */
package com.lorvanor.mukhales.MVVM.Splash;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Base.BaseActivity;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.R;

import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashScreen extends BaseActivity implements SplashNavigator {
    SplashViewModel viewModel;
    int requestCode = 1;
    /**
     * The permissions are requested together, and both hasPermissions and
     * EasyPermissions.hasPermissions pass only when every entry is granted.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};
    private BroadcastReceiver registrationReceiver;
    private Bundle extras;


    /**
     * Returns false at the first permission that is not granted; a null or empty array counts as
     * all granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private SplashViewModel getSplashViewModel() {


        return viewModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getSplashViewModel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExternalCacheDir();
        // viewModel is dereferenced directly, so SplashScreenInjector must have assigned it before
        // this point.
        viewModel.setView(this);
        viewModel.initLanguage(Locale.getDefault().getLanguage());
        registrationReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("registrationComplete")) {
                    // A completed registration broadcast subscribes the device to the messaging
                    // topic "global".
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                }

            }
        };
        extras = getIntent().getExtras();
        if (extras != null) {
            // A logged-in user opened from a notification goes straight to the referenced item
            if (viewModel.isLoggedIn()) {
                if (!hasPermissions(this, permissions)) {
                    ActivityCompat.requestPermissions(this, permissions, requestCode);
                } else {
                    startActivity(Home.createIntentWithExtras(this, extras.getString("type"), extras.getString("id")));
                    finish();
                }
            } else {

                if (!EasyPermissions.hasPermissions(this, permissions)) {
                    ActivityCompat.requestPermissions(this, permissions, requestCode);
                } else {
                    setUp();
                }
            }
        } else {
            if (!EasyPermissions.hasPermissions(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            } else {
                setUp();
            }
        }
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
        super.onPause();
    }

    /**
     * A no-argument Handler is tied to the calling thread's looper, so navigateToNext runs on the
     * main thread 2000 ms later.
     */
    private void setUp() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewModel.navigateToNext();
            }
        }, 2000L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any answer to the permission dialog leads to setUp and the delayed navigation.
        setUp();
    }

    @Override
    public final void openLogin() {
        // finish removes the splash screen, so Back from Login or Home does not return here.
        startActivity(Login.getStartIntent(this));
        finish();
    }

    @Override
    public final void openHome() {
        startActivity(Home.createIntent(this));
        finish();
    }

    @Override
    protected void onResume() {
        // registrationReceiver is already built because onCreate runs before onResume; pairing
        // this with onPause limits broadcasts to the time the screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("registrationComplete"));
        super.onResume();
    }


}
