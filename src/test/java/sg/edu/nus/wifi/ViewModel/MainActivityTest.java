/*
 * Drives MainActivity's start-up, navigation and refresh against the API server. setUp starts the
 * server; each test then sets the network state before launch, because a connected start syncs
 * information, hotspots and notifications into the database, while an offline start shows only
 * what the database already holds. The DAOHelper from the app component is read through db(...) to
 * check what was stored. A table-driven test walks every bottom-navigation tab, then the
 * notification button and back.
 */
package sg.edu.nus.wifi.ViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.edu.nus.wifi.TestSupport.db;
import static sg.edu.nus.wifi.TestSupport.idle;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.pullToRefresh;
import static sg.edu.nus.wifi.TestSupport.rows;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.settle;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.edu.nus.wifi.Helper.DAOHelper;
import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.R;
import sg.edu.nus.wifi.myApplication;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsInformationSyncedFromServer() {
        setNetwork(true);
        MainActivity activity = launch(null);
        // The Information screen is the one shown at launch, before any navigation.
        assertEquals("Information", activity.toolbarTitle.getText().toString());
        RecyclerView list = activity.findViewById(R.id.information_list_recycle_view);
        waitUntil("information rows", () -> rows(list) == server.information().size());
        DAOHelper dao = myApplication.getAppComponent().daoHelper();
        // Hotspots and notifications have no rows on this screen, so their sync is checked in the
        // database, by comparing row counts with the server's lists.
        waitUntil("hotspots and notifications stored", () ->
                db(dao::loadHotspotMarkerFromDB).size() == server.hotspots().size()
                        && db(dao::loadCurrentNotification).size() == server.notifications().size());
    }

    @Test
    public void offlineStartShowsDatabaseOnly() {
        // A record saved before an offline launch; it is what the list must show when no sync can
        // run.
        Information stored = new Information();
        stored.setId(99);
        stored.setTitle("Stored");
        stored.setStatus(1);
        DAOHelper dao = myApplication.getAppComponent().daoHelper();
        // db takes a function that returns a value, so the void save returns null.
        db(() -> {
            dao.saveContents(Collections.singletonList(stored));
            return null;
        });
        setNetwork(false);
        MainActivity activity = launch(null);
        RecyclerView list = activity.findViewById(R.id.information_list_recycle_view);
        waitUntil("stored row", () -> rows(list) == 1);
        // Settling and counting again makes a row added late by some sync fail the test. The empty
        // hotspot table shows no fetch took place.
        settle();
        assertEquals(1, rows(list));
        assertTrue(db(dao::loadHotspotMarkerFromDB).isEmpty());
    }

    @Test
    public void navigationSwitchesScreensAndBackReturns() {
        setNetwork(true);
        MainActivity activity = launch(null);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        BottomNavigationView nav = activity.findViewById(R.id.navigationView);
        // Each row holds the menu id, the expected toolbar title, the fragment class and whether
        // swipe refresh is enabled. Only Information allows the swipe.
        Object[][] screens = {
                {R.id.navigation_guide, "Guide", guide_fragment.class, false},
                {R.id.navigation_hotspot, "Find Hotspot", find_hotspot_fragment.class, false},
                {R.id.navigation_rating, "Service Rating", service_rating_fragment.class, false},
                {R.id.navigation_ticket, "Support Ticket", support_ticket_fragment.class, false},
                {R.id.navigation_information, "Information", information_fragment.class, true},
        };
        for (Object[] s : screens) {
            nav.setSelectedItemId((Integer) s[0]);
            idle();
            assertEquals(s[1], activity.toolbarTitle.getText().toString());
            assertEquals(s[2], shown(activity).getClass());
            // The message names the screen, e.g. "Guide swipe", so a failure points at the tab.
            assertEquals(s[1] + " swipe", s[3], swipe.isEnabled());
        }
        // Guide is chosen first so that back from the notifications has a known screen to return
        // to.
        nav.setSelectedItemId(R.id.navigation_guide);
        idle();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.notificationButton));
        idle();
        assertEquals("Notifications", activity.toolbarTitle.getText().toString());
        assertEquals(notification_fragment.class, shown(activity).getClass());
        // The notification button is hidden while its own screen is shown and comes back after
        // back is pressed.
        assertFalse(activity.optionsMenu.findItem(R.id.notificationButton).isVisible());
        assertTrue(swipe.isEnabled());
        activity.onBackPressed();
        idle();
        assertEquals("Guide", activity.toolbarTitle.getText().toString());
        assertEquals(guide_fragment.class, shown(activity).getClass());
        assertTrue(activity.optionsMenu.findItem(R.id.notificationButton).isVisible());
    }

    @Test
    public void pullToRefreshLoadsNewServerDataOnlyWhenConnected() {
        setNetwork(true);
        MainActivity activity = launch(null);
        RecyclerView list = activity.findViewById(R.id.information_list_recycle_view);
        // The server starts with three information records, as this wait confirms.
        waitUntil("start rows", () -> rows(list) == 3);
        // Copies the record at index 2 into a new map, so the server's original stays untouched,
        // and gives it id 4 so the app sees it as a new record.
        Map<String, Object> item = new LinkedHashMap<>(server.information().get(2));
        item.put("id", 4);
        server.information().add(item);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);

        setNetwork(false);
        pullToRefresh(activity);
        settle();
        // Offline, the pull must leave the three rows and stop the refresh spinner instead of
        // leaving it running.
        assertEquals(3, rows(list));
        assertFalse(swipe.isRefreshing());

        setNetwork(true);
        pullToRefresh(activity);
        // Once connected, the same pull fetches id 4 and the list grows to four rows.
        waitUntil("new server row", () -> rows(list) == 4);
    }

    /**
     * Returns the fragment currently placed in frame_container, i.e. the screen on show.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
