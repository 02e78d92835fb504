/*
 * Tests the notification list opened from the toolbar button, with the list served by the API
 * server. open() presses that button; row(position) lays the recycler out at a fixed size so its
 * holders exist; unread(position) treats a bold title as unread. The tests check order and read
 * state across opening a notification's details and going back, that a sync keeps the read state,
 * that the swipe works at the top after recreation, and that a sync drops notifications the server
 * removed.
 */
package sg.edu.nus.wifi.ViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sg.edu.nus.wifi.TestSupport.idle;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.pullToRefresh;
import static sg.edu.nus.wifi.TestSupport.recreate;
import static sg.edu.nus.wifi.TestSupport.rows;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.edu.nus.wifi.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationScreenTest {
    private ApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = startServer();
        setNetwork(true);
        activity = launch(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Looked up on every call, because recreate replaces the activity and with it the list.
     */
    private RecyclerView list() {
        return activity.findViewById(R.id.notification_list_recycle_view);
    }

    private void open() {
        // Asserting the button is visible makes open() fail if the notification screen is already
        // on show, where the button is hidden.
        MenuItem button = activity.optionsMenu.findItem(R.id.notificationButton);
        assertTrue(button.isVisible());
        activity.onOptionsItemSelected(button);
        idle();
    }

    /** The row shown at position, after laying the list out. */
    private View row(int position) {
        RecyclerView list = list();
        // An exact 1080 by 1920 measure and layout makes the recycler bind its visible rows, even
        // while the main looper has not run a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.notification_row_title)).getText().toString();
    }

    private boolean unread(int position) {
        Typeface typeface = ((TextView) row(position).findViewById(R.id.notification_row_title)).getTypeface();
        // A title with no typeface counts as read, as does any style other than plain bold.
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void openListTapDetailsAndBackShowsItRead() {
        open();
        assertEquals("Notifications", activity.toolbarTitle.getText().toString());
        assertFalse(activity.optionsMenu.findItem(R.id.notificationButton).isVisible());
        waitUntil("notification rows", () -> rows(list()) == 3);
        // The list order is fixed by the server data: "Rate our service" at position 0, "Scheduled
        // maintenance" at position 2.
        assertEquals("Rate our service", title(0));
        assertEquals("Scheduled maintenance", title(2));
        assertTrue(unread(0) && unread(1) && unread(2));

        row(1).performClick();
        idle();
        assertEquals("New hotspots at University Town", text(R.id.notification_item_details_title));
        // Position 1 matches the server's record at index 1, so the details show that record's
        // description.
        assertEquals(server.notifications().get(1).get("description"),
                text(R.id.notification_item_details_description_justifyTextView));

        activity.onBackPressed();
        idle();
        assertEquals("Notifications", activity.toolbarTitle.getText().toString());
        // Only the opened notification turns read; the other two stay bold.
        waitUntil("row shown read", () -> rows(list()) == 3 && !unread(1));
        assertTrue(unread(0) && unread(2));

        // A sync at the top of the list (pull-to-refresh) brings the server's change and keeps
        // the read state.
        server.notifications().get(1).put("title", "Renamed");
        // The rename is made on the server before the pull, so a changed title shows the sync took
        // place.
        pullToRefresh(activity);
        waitUntil("synced title", () -> rows(list()) == 3 && title(1).equals("Renamed"));
        assertFalse(unread(1));
    }

    @Test
    public void listAtItsTopAllowsPullToRefreshAfterRecreation() {
        open();
        activity = recreate(activity);
        waitUntil("rows after recreation", () -> rows(list()) == 3);
        // Lays the list out so it is known to sit at its top before the swipe's state is checked.
        row(0);
        assertTrue(activity.findViewById(R.id.swipe_container).isEnabled());
    }

    @Test
    public void syncDropsWhatTheServerNoLongerLists() {
        open();
        waitUntil("three rows", () -> rows(list()) == 3);
        activity.onBackPressed();
        idle();
        // The server drops its first notification while another screen is shown; opening the list
        // again syncs, leaving two rows.
        server.notifications().remove(0);
        open();
        waitUntil("two rows after opening again", () -> rows(list()) == 2);
        // An empty server list must empty the local list too, not leave the last rows in place.
        server.notifications().clear();
        pullToRefresh(activity);
        waitUntil("no rows", () -> rows(list()) == 0);
    }
}
