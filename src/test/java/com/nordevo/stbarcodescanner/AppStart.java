/*
 * Runs the app once against a freshly started local shop server and writes the visible text of the
 * launcher screen to standard output. The server address is set before any activity exists, so the
 * first ApiClient.getClient call already targets it.
 */
package com.nordevo.stbarcodescanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordevo.stbarcodescanner.rest.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * The README's start command: starts the shop server replacement, then the app as Android does (the
 * application, then the launcher activity of the manifest), and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShopServer shopServer = new ShopServer();
        ApiClient.BASE_URL = shopServer.url();
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent resolves the launcher activity from the manifest, so the class started
        // is whichever one the manifest names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, as a real launch would.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Shop server at " + shopServer.url() + "; screen " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
        shopServer.stop();
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text view prints its hint in brackets instead.
            System.out.println("  " + view.getClass().getSimpleName() + ": " + (textView.length() > 0 ? textView.getText() : "[" + textView.getHint() + "]"));
        } else if (view.getContentDescription() != null) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + view.getContentDescription());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
