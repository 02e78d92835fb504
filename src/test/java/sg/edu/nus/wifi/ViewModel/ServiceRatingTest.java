/*
 * Tests the service rating form, which setUp opens from the bottom navigation. rate sets the star
 * bar, click presses a view, and both idle the main looper so the screen reacts. submittedShown is
 * true only when the submitted panel is visible and the form is gone. The tests cover a low rating
 * with categories reaching the server and locking the day, the checks that refuse a submission,
 * and the server refusing a second rating the same day after the local date is cleared.
 */
package sg.edu.nus.wifi.ViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sg.edu.nus.wifi.TestSupport.idle;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sg.edu.nus.wifi.R;

@RunWith(RobolectricTestRunner.class)
public class ServiceRatingTest {
    /**
     * Key in the default shared preferences holding the date of the last submission as yyyy-MM-dd.
     */
    private static final String DATE_KEY = "ServiceRatingSubmissionDate";
    private ApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = startServer();
        setNetwork(true);
        activity = launch(null);
        open(R.id.navigation_rating);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(int item) {
        BottomNavigationView nav = activity.findViewById(R.id.navigationView);
        nav.setSelectedItemId(item);
        idle();
    }

    private void rate(float stars) {
        MaterialRatingBar bar = activity.findViewById(R.id.rating_question1_custom_ratingbar);
        bar.setRating(stars);
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean submittedShown() {
        return activity.findViewById(R.id.service_rating_submitted).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.service_rating_inner_container).getVisibility() == View.GONE;
    }

    @Test
    public void lowRatingWithCategoriesReachesServerAndLocksTheDay() {
        rate(2);
        // Two stars gives "Poor", shows the improvement categories and swaps the question text for
        // the one used below three stars.
        assertEquals("Poor", text(R.id.rating_question1_ratingbar_tooltip));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rating_button_layout).getVisibility());
        assertEquals(activity.getString(R.string.rating_question1_below3star), text(R.id.rating_question1));
        click(R.id.supportButton);
        click(R.id.performanceButton);
        ((TextView) activity.findViewById(R.id.additionalFeedbackInput)).setText("slow at night");
        click(R.id.submitRatingButton);

        waitUntil("the submitted panel", this::submittedShown);
        assertEquals(1, server.ratings().size());
        // The rating is sent as label, categories and feedback joined by "|". The categories come
        // as "Performance,Support" although Support was pressed first, so they are not in click
        // order.
        assertEquals("Poor|Performance,Support|slow at night", server.ratings().get(0).get("ratings"));
        // Formatted with the same pattern and default locale, so the stored value must be exactly
        // today's date.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, PreferenceManager.getDefaultSharedPreferences(activity).getString(DATE_KEY, ""));

        // Reopened the same day, the screen shows the submitted panel again.
        open(R.id.navigation_ticket);
        open(R.id.navigation_rating);
        waitUntil("the submitted panel again", this::submittedShown);
    }

    @Test
    public void submitRefusesMissingStarsOrCategoryAndOffline() {
        // Submitting with no stars is refused by a toast before any category check.
        click(R.id.submitRatingButton);
        assertEquals("Please tap on the stars to rate.", ShadowToast.getTextOfLatestToast());

        // Three stars still shows the categories and asks for one.
        rate(3);
        assertEquals("Average", text(R.id.rating_question1_ratingbar_tooltip));
        click(R.id.submitRatingButton);
        assertEquals("Please select one of the item that we can improve.", ShadowToast.getTextOfLatestToast());

        // Above 3 stars the categories are hidden and none is asked for.
        click(R.id.coverageButton);
        rate(4);
        assertEquals("Good", text(R.id.rating_question1_ratingbar_tooltip));
        assertEquals(View.GONE, activity.findViewById(R.id.rating_button_layout).getVisibility());
        assertEquals(activity.getString(R.string.rating_question1), text(R.id.rating_question1));

        setNetwork(false);
        click(R.id.submitRatingButton);
        // Offline, the submission stops at a toast and nothing reaches the server.
        assertEquals("You are unable to perform the action.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.ratings().isEmpty());

        setNetwork(true);
        click(R.id.submitRatingButton);
        waitUntil("the rating", () -> server.ratings().size() == 1);
        assertEquals("Good||", server.ratings().get(0).get("ratings"));
    }

    @Test
    public void secondRatingOfTheDayFromSameAppIsRefusedByServer() {
        rate(5);
        click(R.id.submitRatingButton);
        waitUntil("the submitted panel", this::submittedShown);

        // The date kept on the phone is gone (e.g. app data cleared): the server still refuses.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
        open(R.id.navigation_ticket);
        open(R.id.navigation_rating);
        rate(5);
        // The form is filled again after the preferences are cleared, so only the server can
        // refuse this second rating.
        click(R.id.submitRatingButton);
        waitUntil("the once-a-day text", () ->
                activity.getString(R.string.rating_once_a_day).equals(ShadowToast.getTextOfLatestToast()));
        // The server still holds one rating and the form stays open instead of switching to the
        // submitted panel.
        assertEquals(1, server.ratings().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.service_rating_inner_container).getVisibility());
    }
}
