/*
 * Gives each test a fresh shop server, points ApiClient at it and stops it afterwards. It also has
 * helpers to wait for answers from other threads, query the server directly and fake a login.
 */
package com.nordevo.stbarcodescanner;

import android.os.Looper;

import com.nordevo.stbarcodescanner.rest.ApiClient;
import com.nordevo.stbarcodescanner.support.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import shopserver.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the shop server replacement for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ShopServer shopServer;

    @Before
    public void startServer() throws IOException {
        shopServer = new ShopServer();
        // Set before any activity calls the server; getClient rebuilds Retrofit whenever the
        // address differs from the one it was built with.
        ApiClient.BASE_URL = shopServer.url();
    }

    @After
    public void stopServer() {
        // Lets ButterKnife's click debouncer enable clicks again for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        shopServer.stop();
    }

    /** Runs the main looper until the condition holds, as server answers arrive from other threads. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Fails after 10 seconds of waiting. Each pass sleeps 10 ms so the other thread can
        // deliver, then runs the callbacks posted to the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Calls the server as the app does; returns its JSON. */
    protected String post(String path, String form) throws IOException {
        RequestBody body = RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form);
        Request request = new Request.Builder().url(shopServer.url() + path).post(body).build();
        // A synchronous call with a new OkHttpClient, separate from the app's Retrofit client.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** The cart lines of user 1 as the server holds them. */
    protected String serverCart() throws IOException {
        // id=0 reads the cart without removing a line, as getCart(0) does.
        return post("AppCart/viewItem.json", "user_id=1&id=0");
    }

    /** Stores what a login of user "staff" stores. */
    protected static void logIn() {
        // These are the same four values LoginActivity stores on success, so screens behave as
        // after a real login without a server call.
        PrefManager prefManager = PrefManager.getInstance();
        prefManager.setUserId(1);
        prefManager.setKeyCompanyId(1);
        prefManager.setLocationId(1);
        prefManager.setIsLoggedIn(true);
    }
}
