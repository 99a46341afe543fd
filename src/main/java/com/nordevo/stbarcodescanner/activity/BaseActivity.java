/*
 * Gives every screen two shared helpers around server calls: a network check that warns the user,
 * and an OK dialog titled with the app name. Each screen is also recorded in Utils whenever it
 * comes to the front.
 */
package com.nordevo.stbarcodescanner.activity;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.nordevo.stbarcodescanner.R;
import com.nordevo.stbarcodescanner.manager.NetworkConnectionManager;
import com.nordevo.stbarcodescanner.support.Utils;

/**
 * Base of every screen: registers itself as the current activity and checks the network before a
 * server call.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setCurrentActivity(this);
    }

    /**
     * Offline, shows a message and returns false, so the caller makes no request.
     */
    protected boolean isNetworkAvailable() {
        if (NetworkConnectionManager.isNetworkConnected()) {
            return true;
        }
        // The toast is the only feedback, so callers just return on false without showing anything
        // of their own.
        Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        return false;
    }

    protected void showMessage(String message) {
        Utils.showOkAlertDialog(this, getString(R.string.app_name), message, null);
    }
}
