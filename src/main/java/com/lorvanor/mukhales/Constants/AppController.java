/*
 * Application subclass that, when the process starts, turns on Crashlytics, runs the generated
 * Dagger component against itself, publishes itself as a static instance and saves the device's
 * secure-settings ID through the injected prefs store. It also creates a Volley request queue on
 * first use, paired with an image loader backed by a small in-memory bitmap cache. Every request
 * added through addToRequestQueue gets one shared tag. In onCreate, saveDeviceId comes after
 * inject because it dereferences localDataSource.
 */
package com.lorvanor.mukhales.Constants;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.support.multidex.MultiDexApplication;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;

import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs;
import com.lorvanor.mukhales.di.component.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

/**
 * AppController class is used to initialize the app.
 */
public final class AppController extends MultiDexApplication implements HasActivityInjector {
    
    /**
     * Package-private so AppControllerInjector.setDataSource can assign it from outside the class.
     * It stays null until then.
     */
    UserPrefs localDataSource;
    
    /**
     * Assigned through AppControllerInjector.setAndroidInjector and handed out by
     * activityInjector, so activities can obtain their injector from the application.
     */
    DispatchingAndroidInjector<Activity> androidInjector;
    
    private static final String TAG = "AppController";
    
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    
    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the application's
     * onCreate has run.
     */
    private static AppController instance;
    
    public static AppController getInstance() {
        return instance;
    }
    
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return getAndroidInjector();
    }
    
    private DispatchingAndroidInjector<Activity> getAndroidInjector() {
        return androidInjector;
    }
    
    private void saveDeviceId() {
        // ANDROID_ID is read from the secure settings provider on every launch and written to the
        // prefs store each time.
        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        localDataSource.setDeviceId(android_id);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        DaggerAppComponent.builder().application(this).build().inject(this);
        instance = this;
        saveDeviceId();
    }
    
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the system's trim level to Glide so its memory caches shrink along with the
        // platform's memory pressure.
        Glide.get(this).trimMemory(level);
    }
    
    private RequestQueue getRequestQueue() {
        // The queue and the image loader are built together on the first call. Later calls reuse
        // the same queue.
        if (requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
            this.imageLoader = new ImageLoader(this.requestQueue, new ImageLoader.ImageCache() {
                // The default sizeOf of android.util.LruCache counts entries, so at most 20
                // bitmaps are kept, whatever their byte size.
                private final LruCache<String, Bitmap> cache = new LruCache<>(20);
                
                @Override
                public Bitmap getBitmap(String key) {
                    return cache.get(key);
                }
                
                @Override
                public void putBitmap(String key, Bitmap bitmap) {
                    cache.put(key, bitmap);
                    
                }
            });
        }
        return this.requestQueue;
    }
    
    public <T> void addToRequestQueue(Request<T> req) {
        // Every request carries the same tag, so RequestQueue.cancelAll(TAG) would match all of
        // them at once.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }
    
    
}
