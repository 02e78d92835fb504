/*
 * Drives MyFirebaseMessagingService.onMessageReceived with messages built from raw bundles, then
 * checks the system notification it posts and the intent that notification opens. setUp starts a
 * local ApiServer and marks Wi-Fi connected. The first test launches the app so the start-up sync
 * has stored the server's notifications, adds one on the server, and expects the push to reload
 * them and the opened MainActivity to list them. The second test covers messages with no title,
 * body or notification part, where the app's label fills in.
 */
package sg.edu.nus.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.edu.nus.wifi.TestSupport.db;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.edu.nus.wifi.Helper.DAOHelper;
import sg.edu.nus.wifi.ViewModel.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        setNetwork(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pushPostsNotificationOpeningNotificationsAndReloadsThem() {
        launch(null);
        DAOHelper dao = myApplication.getAppComponent().daoHelper();
        // 3 is the count the start-up sync stores.
        waitUntil("start-up notifications", () -> stored(dao) == 3);
        // The copy leaves the server's first entry unchanged and, with id 4, adds a fourth
        // distinct notification.
        Map<String, Object> item = new LinkedHashMap<>(server.notifications().get(0));
        item.put("id", 4);
        server.notifications().add(item);

        Notification posted = push(true, "Outage", "Block A is down", "alert");
        assertEquals("Outage", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Block A is down", posted.extras.getString(Notification.EXTRA_TEXT));
        // The stored count reaches 4 only if the app fetched the list again after the push.
        waitUntil("notifications reloaded on the broadcast", () -> stored(dao) == 4);

        // getSavedIntent reads the intent wrapped in the notification's PendingIntent; its extras
        // carry the message's title, body and type to MainActivity.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Outage", open.getStringExtra("title"));
        assertEquals("Block A is down", open.getStringExtra("description"));
        assertEquals("alert", open.getStringExtra("type"));
        // Launched with that intent, the activity opens its Notifications screen, and 4 rows means
        // it lists the newly stored item.
        MainActivity opened = launch(open);
        assertEquals("Notifications", ((android.widget.TextView) opened.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = opened.findViewById(R.id.notification_list_recycle_view);
        waitUntil("notification rows", () -> TestSupport.rows(list) == 4);
    }

    @Test
    public void pushWithoutTitleOrBodyUsesAppLabel() {
        // A data-only message has no notification part: the label, with the data's type.
        Notification posted = push(false, null, null, "alert");
        // The fallback text is the app_name string resource.
        String label = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        assertEquals(label, posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("alert", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("type"));

        // A notification part with no title, body or type: both title and text fall back to the
        // label, and the opening intent carries the "Notification Message Handle" flag set to
        // true.
        posted = push(true, null, null, null);
        assertEquals(label, posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(label, posted.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(label, open.getStringExtra("title"));
        assertEquals(label, open.getStringExtra("description"));
        assertTrue(open.getBooleanExtra("Notification Message Handle", false));
    }

    /**
     * The gcm.n. keys form the message's notification part, "gcm.n.e" marking that it has one,
     * while "type" lands in the message's data.
     */
    private static Notification push(boolean notificationPart, String title, String body, String type) {
        Bundle b = new Bundle();
        if (notificationPart) {
            b.putString("gcm.n.e", "1");
        }
        if (title != null) {
            b.putString("gcm.n.title", title);
        }
        if (body != null) {
            b.putString("gcm.n.body", body);
        }
        if (type != null) {
            b.putString("type", type);
        }
        // The service is created through its lifecycle and called directly; idling then runs any
        // work it posted to the main looper.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(b));
        TestSupport.idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // This also holds after the second test's second push, so a later push is expected to
        // replace the earlier notification rather than add another.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        return shadowOf(nm).getAllNotifications().get(0);
    }

    private static int stored(DAOHelper dao) {
        // db runs the query on another thread because Room refuses queries on the main thread.
        return db(dao::loadCurrentNotification).size();
    }
}
