package com.nordevo.stbarcodescanner.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nordevo.stbarcodescanner.application.MyApplication;

/**
 * This receiver will be available throughout the app's lifetime.
 */
public class NetworkConnectionManager extends BroadcastReceiver {

    private static NetworkConnectionManager instance;
    private boolean networkConnected = false;

    /**
     * Initializes the instance.
     * Called from the {@link MyApplication} class.
     */
    public static void initInstance(Context context) {
        // Only the first call creates and registers the receiver, so repeated calls never register
        // it twice.
        if (instance == null) {
            instance = new NetworkConnectionManager();

            // Test for network connectivity
            instance.testNetwork();

            // Register the receiver for network connectivity changes
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The status is computed before registering, so isNetworkConnected() has a value
            // before the first broadcast arrives.
            context.registerReceiver(instance, intentFilter);
        }
    }

    /**
     * Returns the network connected status
     * @return network status
     */
    public static boolean isNetworkConnected() {
        // Valid only after initInstance() has run; before that instance is null.
        return instance.networkConnected;
    }

    /**
     * Tests for the network connectivity
     */
    public void testNetwork() {
        // Uses the Application from MyApplication rather than a passed Context, so it needs
        // mInstance to be set.
        ConnectivityManager conMgr = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            // Counts as connected while still connecting, or when the network is merely available.
            if (netInfo != null && (netInfo.isConnectedOrConnecting() || netInfo.isAvailable())) {
                networkConnected = true;
                return;
            }
        }

        // Reached when there is no ConnectivityManager, no active network, or neither state holds.
        networkConnected = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every connectivity broadcast recomputes the status from scratch; the intent itself is
        // not read.
        testNetwork();
    }
}
