/*
 * Walks MainActivity's Guide screen offline: the tab buttons, the guest network images that open
 * step pages, and the wireless FAQ categories with their question and answer lists. setUp launches
 * the app with no network, selects the guide item in the bottom navigation and keeps the
 * activity's guide fragment. Each test clicks views, idles the main looper, and checks which
 * fragment frame_container shows, the toolbar title and whether the notification button is
 * visible. Pressing back must return the same earlier fragment instance, which assertSame checks.
 */
package sg.edu.nus.wifi.ViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static sg.edu.nus.wifi.TestSupport.idle;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.rows;
import static sg.edu.nus.wifi.TestSupport.setNetwork;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.edu.nus.wifi.R;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private MainActivity activity;
    private guide_fragment guide;

    @Before
    public void openGuide() {
        // Offline, the launch makes no sync requests.
        setNetwork(false);
        activity = launch(null);
        activity.navigation.setSelectedItemId(R.id.navigation_guide);
        idle();
        guide = activity.gf;
    }

    /**
     * The fragment currently in frame_container, the one the user sees.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private void assertBar(String title, boolean notificationButton) {
        assertEquals(title, activity.toolbarTitle.getText().toString());
        assertEquals(notificationButton, activity.optionsMenu.findItem(R.id.notificationButton).isVisible());
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    /**
     * Scrolling first gets the row laid out; findViewHolderForAdapterPosition returns null for a
     * position that has no bound holder.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The resource id the drawable was created from, so banners are compared by resource rather
     * than by pixels.
     */
    private static int banner(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Buttons and frames are index-aligned. The selected button must have a colorOr background,
     * white text and a visible frame, and each other button a transparent background, colorFont
     * text and a GONE frame.
     */
    private void assertTab(Button selected) {
        Button[] buttons = {guide.guideNUSResidentTabButton, guide.guideNUSGuestTabButton, guide.guideWirelessFAQTabButton};
        View[] frames = {guide.guide_nusresident_tab, guide.guide_nusguest_tab, guide.guide_wirelessfaq_tab};
        for (int i = 0; i < 3; i++) {
            boolean on = buttons[i] == selected;
            assertEquals(activity.getColor(on ? R.color.colorOr : R.color.colorButtonTransparent),
                    ((ColorDrawable) buttons[i].getBackground()).getColor());
            assertEquals(activity.getColor(on ? R.color.colorWhite : R.color.colorFont), buttons[i].getCurrentTextColor());
            assertEquals(on ? View.VISIBLE : View.GONE, frames[i].getVisibility());
        }
    }

    @Test
    public void tabsShowTheirFrameAndGuestImagesOpenTheSteps() {
        assertBar("Guide", true);
        assertTab(guide.guideNUSResidentTabButton);
        guide.guideWirelessFAQTabButton.performClick();
        assertTab(guide.guideWirelessFAQTabButton);
        for (String network : new String[] {"SG", "SGX"}) {
            guide.guideNUSGuestTabButton.performClick();
            assertTab(guide.guideNUSGuestTabButton);
            (network.equals("SG") ? guide.guest_wirelessSG_imageView : guide.guest_wirelessSGX_imageView).performClick();
            idle();
            assertEquals("guide_nusguest_" + network.toLowerCase() + "_content", shown().getClass().getSimpleName());
            assertBar("Connect to Wireless@" + network, false);
            back();
            assertSame(guide, shown());
            assertBar("Guide", true);
        }
    }

    @Test
    public void faqCategoriesListTheirQuestionsAndOpenTheirAnswers() {
        // Questions per category: coverage 3, usage 3, free internet 8, troubleshooting 7, so 21
        // in all. question is never reset, so free internet's first question is number 7 and
        // troubleshooting's is 15.
        int[] counts = {3, 3, 8, 7};
        int[] banners = {R.drawable.coverage_banner, R.drawable.usage_and_access_banner,
                R.drawable.free_internet_access_banner, R.drawable.troubleshooting_banner};
        int question = 1;
        for (int c = 0; c < 4; c++) {
            // The guide's views (and later the question list's) are made anew on coming back.
            guide.guideWirelessFAQTabButton.performClick();
            View image = new View[] {guide.guest_faq_coverage_imageView, guide.guest_faq_usage_imageView,
                    guide.guest_faq_freeInternet_imageView, guide.guest_faq_troubleshooting_imageView}[c];
            // A down and an up at the same point, 50 ms apart, make a tap on the image.
            image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            image.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
            idle();
            guide_wireless_faq_question_tab questions = (guide_wireless_faq_question_tab) shown();
            assertBar("NUS Wireless Network", false);
            // The question list shows its category's banner, and the answer page below shows the
            // same one.
            assertEquals(banners[c], banner(questions.guide_wirelessfaq_question_imageView));
            assertEquals(counts[c], rows(questions.guide_wirelessfaq_question_recycle_view));
            for (int r = 0; r < counts[c]; r++, question++) {
                row(questions.guide_wirelessfaq_question_recycle_view, r).performClick();
                idle();
                guide_wireless_faq_answer_tab answer = (guide_wireless_faq_answer_tab) shown();
                assertEquals(banners[c], banner(answer.guide_wirelessfaq_answer_imageView));
                View view = row(answer.guide_wirelessfaq_answer_recycle_view, 0);
                assertEquals(string("FAQ_question", question),
                        ((TextView) view.findViewById(R.id.guide_wirelessfaq_answer_question)).getText().toString());
                TextView shownAnswer = view.findViewById(R.id.guide_wirelessfaq_answer_answer);
                // The answer is in one of two text views; whichever is shown is the one checked.
                shownAnswer = shownAnswer.isShown() ? shownAnswer : view.findViewById(R.id.guide_wirelessfaq_answer_justifyTextView_answer);
                assertEquals(string("FAQ_answer", question), shownAnswer.getText().toString());
                // Answers 11, 16, 18, 19 and 20 must have exactly one URLSpan and
                // LinkMovementMethod, so the link can be clicked; every other answer must not have
                // both.
                boolean link = question == 11 || question == 16 || question == 18 || question == 19 || question == 20;
                assertEquals("answer " + question + " links", link, shownAnswer.getMovementMethod() instanceof LinkMovementMethod
                        && ((Spanned) shownAnswer.getText()).getSpans(0, shownAnswer.length(), URLSpan.class).length == 1);
                back();
                // Back from an answer returns to the same question list instance.
                assertSame(questions, shown());
            }
            back();
            assertSame(guide, shown());
            assertBar("Guide", true);
        }
    }

    @Test
    public void unknownFaqCategoryShowsNoQuestions() {
        // A question tab built by hand with an unknown QuestionType should show no rows and no
        // banner.
        guide_wireless_faq_question_tab questions = new guide_wireless_faq_question_tab();
        Bundle args = new Bundle();
        args.putString("QuestionType", "Parking");
        questions.setArguments(args);
        activity.loadFragment(questions, "FAQ_QUESTION_TAG");
        idle();
        assertEquals(0, rows(questions.guide_wirelessfaq_question_recycle_view));
        assertNull(questions.guide_wirelessfaq_question_imageView.getDrawable());
    }

    private String string(String name, int number) {
        // getIdentifier resolves the name at runtime, so "FAQ_answer" with 7 reads
        // R.string.FAQ_answer7; a missing name gives 0, and getString then throws.
        return activity.getString(activity.getResources().getIdentifier(name + number, "string", activity.getPackageName()));
    }
}
