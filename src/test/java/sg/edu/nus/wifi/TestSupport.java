package sg.edu.nus.wifi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import com.squareup.picasso.PicassoProvider;

import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import sg.edu.nus.wifi.ViewModel.MainActivity;

/**
 * Test helpers: the network state Presenter.haveNetworkConnection reads, starting MainActivity as
 * Android does, and waiting for work on real threads (Retrofit, AsyncTask, Room) to reach the UI.
 */
public final class TestSupport {
    /** The address handed to APIHelper, so it never asks the public lookup service. */
    public static final String PUBLIC_IP = "127.0.0.1";

    private TestSupport() {
    }

    /** Starts the API server stand-in on the port of the app's api_base_url setting. */
    public static ApiServer startServer() {
        Context app = RuntimeEnvironment.getApplication();
        return ApiServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
    }

    /** Wi-Fi and mobile networks with their type names, Wi-Fi connected or not. */
    public static void setNetwork(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", connected));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false));
    }

    private static NetworkInfo network(int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Robolectric leaves the type name unset; Presenter.haveNetworkConnection matches on it.
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }

    /** Starts MainActivity with the given intent (null: the launcher's) and idles the UI. */
    public static MainActivity launch(Intent intent) {
        // Android creates the manifest's providers before the activity; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ActivityController<MainActivity> controller = intent == null
                ? Robolectric.buildActivity(MainActivity.class) : Robolectric.buildActivity(MainActivity.class, intent);
        MainActivity activity = controller.create().get();
        ReflectionHelpers.<sg.edu.nus.wifi.Helper.APIHelper>getField(activity, "apiHelper").setPublicIPAddress(PUBLIC_IP);
        controller.start().resume().visible();
        idle();
        return activity;
    }

    /** Makes the activity anew, as Android does on rotation, and returns the new one. */
    public static MainActivity recreate(MainActivity activity) {
        ActivityController<MainActivity> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        MainActivity recreated = controller.recreate().get();
        idle();
        return recreated;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets a second of background work (requests that should not be made) reach the UI. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs a query off the main thread, as Room requires. */
    public static <T> T db(Supplier<T> query) {
        return CompletableFuture.supplyAsync(query).join();
    }

    /** Number of rows a RecyclerView's adapter holds, 0 without an adapter. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Drags the screen down from its top and lets go, as a user pulls to refresh. */
    public static void pullToRefresh(Activity activity) {
        View swipe = activity.findViewById(R.id.swipe_container);
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        int[] action = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] y = {10, 60, 800, 800};
        for (int i = 0; i < action.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, action[i], x, y[i], 0);
            swipe.dispatchTouchEvent(e);
            e.recycle();
        }
        // Nothing draws under Robolectric, so the spinner never reports the end of its animation,
        // where SwipeRefreshLayout calls its OnRefreshListener if the pull started a refresh.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipe, "mCircleView"), "onAnimationEnd");
        idle();
    }
}
