/*
 * Collects static helpers for activities: unit conversion, Material dialogs, hiding the soft
 * keyboard, checks for installed packages, and reads from the PREFS file that PrefManager also
 * writes. It also keeps two static slots, the current BaseActivity and a deep-link string, and
 * each holds whatever was last set until it is replaced.
 */
package com.nordevo.stbarcodescanner.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordevo.stbarcodescanner.R;
import com.nordevo.stbarcodescanner.activity.BaseActivity;

public class Utils {

    public static final String DEEP_LINK = "DeepLink";
    public static final String IS_FROM_NOTIFICATION = "IsFromNotification";
    public static final String TRANSITION_SPLASH_LOADING = "splash";
    public static final String ID = "id";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTICE = "ucci";
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private static BaseActivity currentActivity;
    private static String currentDeepLink;

    public static void printLog(String tag, String message) {
    }

    /**
     * Multiplies by the display density, so 16 dp on a screen with density 2.0 gives 32 px; with a
     * null context the input comes back unchanged, as if the density were 1.
     */
    public static float dpToPx(Context context, float dp) {
        if (context != null) {
            float d = context.getResources().getDisplayMetrics().density;
            return dp * d;
        } else return dp;
    }

    public static MaterialDialog showOkCancelAlertDialog(Activity context, String positiveText, String negativeText, String title, String message, MaterialDialog.ButtonCallback buttonCallback) {
        MaterialDialog.Builder builder;
        // Skips building the dialog for an activity that is finishing and returns null in that
        // case, so callers must check the result before using it.
        if (!context.isFinishing()) {
            // cancelable(false) stops back presses and outside taps from dismissing the dialog,
            // leaving the buttons as the way out.
            builder = new MaterialDialog.Builder(context)
                    .title(title)
                    .content(message)
                    .negativeText(negativeText)
                    .positiveText(positiveText)
                    .cancelable(false)
                    .positiveColor(context.getResources().getColor(R.color.colorAccent))
                    .callback(buttonCallback);
            MaterialDialog dialog = builder.build();
            dialog.show();
            return dialog;
        }
        return null;
    }

    public static MaterialDialog showOkAlertDialog(Activity context, String title, String message, MaterialDialog.ButtonCallback buttonCallback) {
        MaterialDialog.Builder builder;
        // Builds and shows the dialog without the isFinishing check used by
        // showOkCancelAlertDialog, and it never returns null.
        builder = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText("OK")
                .cancelable(false)
                .positiveColor(context.getResources().getColor(R.color.colorPrimary))
                .callback(buttonCallback);
        MaterialDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    public static void hideKeyboard(Activity context) {
        InputMethodManager imm;
        View view = context.getCurrentFocus();

        // With no focused view there is no window token to pass, so the method does nothing.
        if (view != null) {
            imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Overwrites the single shared slot; getCurrentActivity returns null until this has been
     * called once.
     */
    public static void setCurrentActivity(BaseActivity currentActivity) {
        Utils.currentActivity = currentActivity;
    }

    public static String getCurrentDeepLink() {
        return currentDeepLink;
    }

    public static void setCurrentDeepLink(String currentDeepLink) {
        Utils.currentDeepLink = currentDeepLink;
    }

    // returns if User already logged in
    public static boolean isLoggedIn(Context mContext) {
        // The literals "PREFS" and "ISLOGGED" must match PrefManager's KEY_PREFS_NAME and
        // KEY_PREFS_ISLOGGED.
        SharedPreferences prefs = mContext.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // False when the flag was never written or was wiped by PrefManager.clearAll.
        return prefs.getBoolean("ISLOGGED", false);
    }

    // returns UserId
    public static String getUserId(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // Returns an empty string, not null, when nothing is stored under user_id.
        return prefs.getString("user_id", "");
    }

    public static String getCompanyId(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // Reads company_id as a string and returns an empty string when it is absent.
        return prefs.getString("company_id", "");
    }

    public static SharedPreferences getSharedPreferences(Context mContext) {
        return mContext.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
    }

    /**
     * Only NameNotFoundException maps to false, and any other exception propagates.
     */
    public static boolean appInstalledOrNot(Activity context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // GET_ACTIVITIES also requests the package's activity list, but here only whether the
            // lookup succeeds matters.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
