/*
 * Registers this application object as a static singleton when the process starts, enables vector
 * drawables from resources, then initializes the preference and network-connectivity helpers with
 * it. The static context is separate and is set only through setContext.
 */
package com.nordevo.stbarcodescanner.application;

import android.app.Application;
import android.content.Context;
import android.support.v7.app.AppCompatDelegate;

import com.nordevo.stbarcodescanner.manager.NetworkConnectionManager;
import com.nordevo.stbarcodescanner.support.PrefManager;

public class MyApplication extends Application {
    private static MyApplication mInstance;
    public static Context context;

    public void setContext(Context mContext) {
        MyApplication.context = mContext;
    }

    /**
     * Returns null until setContext has been called, because onCreate never assigns this field.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must be assigned before NetworkConnectionManager.initInstance, whose testNetwork reads
        // the system service through getInstance() and would otherwise dereference null.
        mInstance = this;

        // Enable VectorDrawable support from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Initialize the PrefManager class
        PrefManager.initInstance(this);

        // Initialize the NetworkConnectionManager class
        NetworkConnectionManager.initInstance(this);
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }
}
