/*
 * Checks the information list against the records the API server serves. setUp starts the server,
 * turns the network on, launches MainActivity and waits until the recycler holds one row per
 * server record, so every test begins with a fully synced list. The tests check how each row is
 * drawn, that pull-to-refresh is allowed only at the top of the list (also after recreation), and
 * that a reused view holder hides the image or video its new item lacks. tearDown stops the server
 * after each test.
 */
package sg.edu.nus.wifi.ViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.edu.nus.wifi.TestSupport.idle;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.recreate;
import static sg.edu.nus.wifi.TestSupport.rows;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.ApiServer;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.edu.nus.wifi.Helper.InformationAdapter;
import sg.edu.nus.wifi.R;

@RunWith(RobolectricTestRunner.class)
public class InformationScreenTest {
    private ApiServer server;
    private MainActivity activity;
    /**
     * Looked up once in setUp. The swipe test looks it up again after recreate, because the old
     * view belongs to the replaced activity.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        server = startServer();
        setNetwork(true);
        activity = launch(null);
        list = activity.findViewById(R.id.information_list_recycle_view);
        waitUntil("information rows", () -> rows(list) == server.information().size());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the HTML last handed to the WebView with the given id inside the row, read from its
     * Robolectric shadow. The description and video are checked as passed in, not as drawn.
     */
    private static String loaded(View row, int webView) {
        return shadowOf((WebView) row.findViewById(webView)).getLastLoadData().data;
    }

    @Test
    public void rowsShowNewestFirstWithTitleDescriptionImageAndVideo() {
        // Stored images are named id plus dateupdated plus ".jpeg" in this private directory, e.g.
        // id 3 with dateupdated "u" gives "3u.jpeg".
        File imageDir = activity.getDir("imageDir", Context.MODE_PRIVATE);
        int count = server.information().size();
        for (int i = 0; i < count; i++) {
            // The server lists ids 1..n: newest (highest id) first.
            Map<String, Object> item = server.information().get(count - 1 - i);
            // Scrolling and idling make the holder at position i exist;
            // findViewHolderForAdapterPosition returns null for positions not laid out.
            list.scrollToPosition(i);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(item.get("title"), ((TextView) row.findViewById(R.id.information_title)).getText().toString());
            assertEquals(item.get("description"), loaded(row, R.id.webview_description_text));
            ImageView image = row.findViewById(R.id.information_image);
            if (((String) item.get("image")).isEmpty()) {
                assertEquals(View.GONE, image.getVisibility());
            } else {
                // File.length() is 0 for a missing file too, so this fails whether the image was
                // never saved or saved empty.
                assertTrue("image stored", new File(imageDir, item.get("id") + (String) item.get("dateupdated") + ".jpeg").length() > 0);
                assertEquals(View.VISIBLE, image.getVisibility());
                // Picasso hands its result over after a delay on the (paused) clock.
                waitUntil("the stored image shown", () -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                    return image.getDrawable() != null;
                });
            }
            String video = (String) item.get("video");
            View videoView = row.findViewById(R.id.information_video_webview);
            assertEquals(video.isEmpty() ? View.GONE : View.VISIBLE, videoView.getVisibility());
            if (!video.isEmpty()) {
                // The URL is HTML-encoded before the match, so a link holding "&" must appear as
                // "&amp;" inside the iframe src.
                assertTrue(loaded(row, R.id.information_video_webview).contains("<iframe src=\"" + TextUtils.htmlEncode(video) + "\""));
            }
        }
    }

    @Test
    public void pullToRefreshOnlyAtTheTopOfTheList() {
        View swipe = activity.findViewById(R.id.swipe_container);
        assertTrue(swipe.isEnabled());
        // Scrolling 100 pixels down leaves the top and must disable the swipe; scrolling back must
        // enable it again.
        list.scrollBy(0, 100);
        assertFalse(swipe.isEnabled());
        list.scrollBy(0, -100);
        assertTrue(swipe.isEnabled());

        // The same once the activity is made anew, as on rotation.
        activity = recreate(activity);
        list = activity.findViewById(R.id.information_list_recycle_view);
        waitUntil("rows after recreation", () -> rows(list) == server.information().size());
        list.scrollBy(0, 100);
        assertFalse(activity.findViewById(R.id.swipe_container).isEnabled());
    }

    @Test
    public void reusedRowHidesTheImageAndVideoItsItemLacks() {
        // Binds one holder to several positions in turn to mimic recycling, without going through
        // scrolling.
        InformationAdapter adapter = (InformationAdapter) list.getAdapter();
        InformationAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // Newest first: position 2 has an image, 1 a video, 0 neither.
        adapter.onBindViewHolder(holder, 2);
        // Binding position 1 over the holder filled by position 2 checks that the image left from
        // position 2 is hidden.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.information_image).getVisibility());
        // Binding position 0 over the holder last filled by position 1 checks that the video is
        // hidden.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.information_video_webview).getVisibility());
    }
}
