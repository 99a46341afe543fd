/*
 * Robolectric tests of the login screen and of the launcher's routing. A login fills both fields
 * and taps the button. A good reply stores the user, company and location ids and opens
 * MainActivity, while a refused one shows the server's message in a dialog. An empty field or a
 * lost connection stops the request before it is sent. The offline test flips connectivity through
 * the receiver that MyApplication registered, and puts it back in a finally block because that
 * receiver is held in a static field and outlives the test.
 */
package com.nordevo.stbarcodescanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordevo.stbarcodescanner.activity.LoginActivity;
import com.nordevo.stbarcodescanner.activity.MainActivity;
import com.nordevo.stbarcodescanner.manager.NetworkConnectionManager;
import com.nordevo.stbarcodescanner.support.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    /**
     * Returns right after the tap while the reply is still on its way, so callers that expect an
     * answer must wait for it themselves.
     */
    private LoginActivity login(String username, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.editUsername)).setText(username);
        ((EditText) activity.findViewById(R.id.editPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    @Test
    public void launcherShowsLoginThenHomeOnceLoggedIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launch intent, so the test follows whichever
        // activity is marked as launcher rather than a fixed name.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.btnLogin).getVisibility());
        assertFalse(first.isFinishing());

        logIn();
        Activity again = Robolectric.buildActivity(launcher, launch).setup().get();
        // Once logged in, the same launcher forwards to MainActivity and finishes itself instead
        // of showing the login form.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void goodLoginStoresIdsAndOpensHome() throws Exception {
        LoginActivity activity = login("staff", "staff123");
        // Finishing marks the end of a handled successful reply, so the stored ids below are read
        // only after it.
        idleUntil(activity::isFinishing);

        PrefManager prefManager = PrefManager.getInstance();
        assertEquals(1, prefManager.getUserID());
        assertEquals(1, prefManager.getCompanyId());
        assertEquals(1, prefManager.getLocationID());
        assertTrue(prefManager.isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordToggleShowsAndHides() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        EditText editPassword = activity.findViewById(R.id.editPassword);
        activity.findViewById(R.id.imgViewPassword).performClick();
        // A null transformation shows the password as plain text; the second tap puts the masking
        // back.
        assertNull(editPassword.getTransformationMethod());
        activity.findViewById(R.id.imgViewPassword).performClick();
        assertTrue(editPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginActivity activity = login("staff", "wrong");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Invalid username or password", dialog.getContentView().getText().toString());
        assertFalse(PrefManager.getInstance().isLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldSendsNothing() {
        LoginActivity activity = login("", "staff123");

        assertEquals("Enter username", ((EditText) activity.findViewById(R.id.editUsername)).getError().toString());
        // A hidden progress bar is how the test sees that no request was started.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void offlineShowsMessageAndSendsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivityManager.getActiveNetworkInfo();
        // The receiver that MyApplication registered in the first test of this run.
        NetworkConnectionManager receiver = ReflectionHelpers.getStaticField(NetworkConnectionManager.class, "instance");
        // Clearing the active network alone tells the app nothing; the receiver learns of it only
        // through the broadcast delivered by hand on the next line.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        try {
            assertFalse(NetworkConnectionManager.isNetworkConnected());
            LoginActivity activity = login("staff", "staff123");
            // The toast shows the connectivity check refused the login before anything was sent.
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        } finally {
            // Restoring both the network and the receiver's view of it keeps later tests in the
            // same run online.
            shadowOf(connectivityManager).setActiveNetworkInfo(online);
            receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
