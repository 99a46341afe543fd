/*
 * Robolectric tests of the home screen. The scan button must ask for the camera permission and
 * open the scanner only if the permission is granted. Logout must wipe the preferences and start
 * LoginActivity as a fresh task. The permission answer is fed back by hand, since Robolectric
 * records the request but gives no answer of its own.
 */
package com.nordevo.stbarcodescanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.nordevo.stbarcodescanner.activity.BarCodeScanActivity;
import com.nordevo.stbarcodescanner.activity.LoginActivity;
import com.nordevo.stbarcodescanner.activity.MainActivity;
import com.nordevo.stbarcodescanner.support.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /** Taps Scan and answers the system's camera permission request. */
    private MainActivity scan(int answer) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.buttonPrint).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Passing the recorded request code back to the activity lets it route the result to the
        // fragment that asked, which then emits the answer the click is waiting on.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        return activity;
    }

    @Test
    public void grantedCameraOpensScanner() {
        MainActivity activity = scan(PackageManager.PERMISSION_GRANTED);
        assertEquals(BarCodeScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedCameraShowsToast() {
        MainActivity activity = scan(PackageManager.PERMISSION_DENIED);
        assertEquals("Can not go further without camera permission", ShadowToast.getTextOfLatestToast());
        // Only the system's permission request was started, no screen of the app.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void logoutWipesPrefsAndClearsTask() {
        logIn();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.imgLogout).performClick();

        // An empty map means every stored key was removed, not just the logged-in flag.
        assertTrue(Utils.getSharedPreferences(activity).getAll().isEmpty());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking the flags lets the intent carry other flags besides these two.
        assertEquals(flags, intent.getFlags() & flags);
        assertTrue(activity.isFinishing());
    }
}
